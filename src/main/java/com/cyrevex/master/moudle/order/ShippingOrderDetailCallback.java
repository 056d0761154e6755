/*
 * Receives the order detail reply for the shipping screen and passes its data to
 * ShippingActivity.bindOrderDetail. Null replies and replies failing isOks() are ignored, so the
 * screen keeps what it shows.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.order.OrderDetail;

class ShippingOrderDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
	
	final ShippingActivity activity;
	
	ShippingOrderDetailCallback(ShippingActivity activity) {
    	super();
    	this.activity = activity;    	
    }

	@Override
	public void handleResult(int flag, SuperRequest<OrderDetail> result) {
		handleOrderDetail(flag, result);
	}

	public void handleOrderDetail(int flag, SuperRequest<OrderDetail> request) {
		if(request == null || !request.isOks()) {
			return;
		}
		activity.bindOrderDetail(request.getData());
	}
}
