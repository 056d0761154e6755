/*
 * Action-button handler for the order list title bar that opens SearchOrderActivity from the list
 * activity's context.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnActionClickListener;
import com.cyrevex.master.helper.ActivityJumper;

class OrderListSearchCallback implements OnActionClickListener {

	final OrderListActivity activity;
	
	OrderListSearchCallback(OrderListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onActionClick() {
		ActivityJumper.startActivity(activity.context, SearchOrderActivity.class);
	}

}
