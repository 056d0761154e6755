/*
 * Back-button handler for the order detail title bar that simply finishes OrderDetailActivity.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnBackClickListener;

class OrderDetailFinishCallback implements OnBackClickListener {

	final OrderDetailActivity activity;
	
	OrderDetailFinishCallback(OrderDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBackClick() {
		activity.finish();
	}

}
