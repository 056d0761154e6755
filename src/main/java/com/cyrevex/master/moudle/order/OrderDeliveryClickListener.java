/*
 * Handles the ship button of one order row by opening ShippingActivity with the row's Order,
 * handed over through ActivityJumper.startActivityWithObject. The adapter shows this button only
 * on rows the current user may ship.
 */
package com.cyrevex.master.moudle.order;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.order.Order;

class OrderDeliveryClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;
	final Order order;

	OrderDeliveryClickListener(OrderListAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View view) {
		ActivityJumper.startActivityWithObject(adapter.activity, order,
				ShippingActivity.class);
	}
}
