/*
 * Handles the delete button of one order row. It only opens the confirmation dialog, so deletion
 * waits for the user to confirm.
 */
package com.cyrevex.master.moudle.order;

import android.view.View;

import com.cyrevex.master.model.order.Order;

class OrderDeleteClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;
	final Order order;

	OrderDeleteClickListener(OrderListAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View view) {
		adapter.showDeleteConfirm(order);
	}
}
