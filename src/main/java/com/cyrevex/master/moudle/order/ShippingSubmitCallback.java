/*
 * Handles the reply to a shipment submitted from ShippingActivity. A null or failed reply leaves
 * the screen open with no message.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.model.login.BaseResponse;

class ShippingSubmitCallback extends JsonResponseHandler<BaseResponse> {
	
	final ShippingActivity activity;
	
	ShippingSubmitCallback(ShippingActivity activity) {
    	super();
    	this.activity = activity;
    }

	@Override
	public void handleResult(int flag, BaseResponse result) {
		handleSubmitResult(flag, result);
	}

	public void handleSubmitResult(int flag, BaseResponse response) {
		if(response == null || !response.isOk()) {
			return;
		}
		AppUtils.showToast(activity.context, "发货成功");
		// Action 2 makes OrderEventListener reload the type 2 order tab from its first page, so
		// that list is refreshed before this screen closes.
		CallbackManager.getInstance().notifyItemAction(activity.order, 2);
		activity.finish();
	}
}
