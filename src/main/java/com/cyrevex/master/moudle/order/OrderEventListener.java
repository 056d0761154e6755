/*
 * Reacts to order actions broadcast through CallbackManager by reloading matching order tabs from
 * their first page. Each reload re-enables load-more and resets offset to 0 before requesting, so
 * OrderListCallback replaces that tab's list.
 */
package com.cyrevex.master.moudle.order;

import android.support.v4.app.Fragment;

import com.cyrevex.master.helper.OnItemActionListener;

class OrderEventListener implements OnItemActionListener {

	final OrderListFragment fragment;

	OrderEventListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemAction(Object target, int action) {
		// Only the last tab's listener stays in CallbackManager, so it hands the action to every tab.
		for (Fragment tab : ((OrderListActivity) fragment.activity).fragments) {
			onTabAction((OrderListFragment) tab, action);
		}
	}

	/**
	 * The parameter shadows the field, so the tab passed in is judged by its own type. Action 1
	 * reloads the type 0 and 1 tabs, and action 2, which ShippingSubmitCallback sends, reloads the
	 * type 2 tab.
	 */
	void onTabAction(OrderListFragment fragment, int action) {
		switch (action) {
		case 1:
			if (fragment.type == 1 || fragment.type == 0) {
				fragment.listView.setCanload(true);
				fragment.offset = 0;
				fragment.loadOrders();
			}
			break;
		case 2:
			if (fragment.type == 2) {
				fragment.listView.setCanload(true);
				fragment.offset = 0;
				fragment.loadOrders();
			}
			break;
		}
	}
}
