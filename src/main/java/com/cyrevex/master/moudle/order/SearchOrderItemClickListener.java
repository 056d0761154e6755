/*
 * Opens OrderDetailActivity for the tapped search result, passing its sale order id through
 * ActivityJumper.
 */
package com.cyrevex.master.moudle.order;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;

class SearchOrderItemClickListener implements AdapterView.OnItemClickListener {
    final SearchOrderActivity activity;

    SearchOrderItemClickListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count header views, so with one header, position 1 maps to orders.get(0).
        ActivityJumper.startActivityWithType(activity.context, activity.orders.get(position - activity.listView.getHeaderViewsCount()).getSaleOrderId(), OrderDetailActivity.class);
    }
}
