/*
 * Opens the detail screen for a tapped search result.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;

class GoodSearchItemClickListener implements AdapterView.OnItemClickListener{

    final GoodSearchActivity activity;

    GoodSearchItemClickListener(GoodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Subtracts the list's header views from the position to index products, so with two
        // headers, position 2 is the first result.
        ActivityJumper.startActivityWithObjectAndPosition(activity.context,
                activity.products.get(position - activity.listView.getHeaderViewsCount()), 1, GoodsDetailActivity.class);
    }
}
