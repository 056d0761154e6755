/*
 * Back-button handler for the shipping screen title bar that finishes ShippingActivity without
 * submitting anything.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnBackClickListener;

class ShippingFinishCallback implements OnBackClickListener {

	final ShippingActivity activity;
	
	ShippingFinishCallback(ShippingActivity activity) {
    	super();
    	this.activity = activity;
    }
	
	@Override
	public void onBackClick() {
		activity.finish();
	}

}
