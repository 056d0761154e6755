/*
 * Receives the order detail reply for OrderDetailActivity and hands its payload to bindDetail.
 * Null replies and replies where isOk() is false are dropped, so the screen stays as it was.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.order.OrderDetail;

class OrderDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
	
	final OrderDetailActivity activity;

	OrderDetailCallback(OrderDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleResult(int flag, SuperRequest<OrderDetail> result) {
		handleOrderDetail(flag, result);
	}

	public void handleOrderDetail(int flag, SuperRequest<OrderDetail> request) {
		if(request == null || !request.isOk()) {
			return;
		}
		activity.bindDetail(request.getData());
	}
}
