/*
 * Removes a deleted order from its fragment's list and refreshes the adapter. List.remove uses
 * Order.equals and drops only the first match.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.model.order.Order;

class OrderRemovedListener implements OnOrderDeletedListener {

	final OrderListFragment fragment;

	OrderRemovedListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onOrderDeleted(Order order) {
		fragment.orders.remove(order);
		fragment.orderAdapter.notifyDataSetChanged();
	}

}
