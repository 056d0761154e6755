/*
 * Opens the order detail screen for a tapped list row, passing that order's sale order id.
 */
package com.cyrevex.master.moudle.order;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.order.Order;

class OrderItemClickListener implements AdapterView.OnItemClickListener {

	final OrderListFragment fragment;

	OrderItemClickListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Order order;
		// List positions count header views, so those are subtracted to index orders; with one
		// header, position 3 maps to orders index 2.
		int index = position - fragment.listView.getHeaderViewsCount();
		order = fragment.orders.get(index);
		ActivityJumper.startActivityWithType(fragment.activity,
				order.getSaleOrderId(), OrderDetailActivity.class);
	}
}
