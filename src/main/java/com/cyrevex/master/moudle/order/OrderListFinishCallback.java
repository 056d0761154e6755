/*
 * Back-button handler for the order list title bar that finishes OrderListActivity.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnBackClickListener;

class OrderListFinishCallback implements OnBackClickListener {

	final OrderListActivity activity;
	
	OrderListFinishCallback(OrderListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBackClick() {
		activity.finish();
	}

}
