/*
 * Receives the server reply to a delete request started by OrderListAdapter.deleteOrder. Only a
 * non-null reply whose isOk() holds shows a toast and calls the adapter's listener, which drops
 * the order from the list.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.model.order.Order;

class OrderDeleteCallback extends JsonResponseHandler<BaseResponse> {
	
	final OrderListAdapter adapter;
	final Order order;

	OrderDeleteCallback(OrderListAdapter adapter, Order order) {
    	super();
    	this.adapter = adapter;
    	this.order = order;
    }
	
	@Override
	public void handleResult(int flag, BaseResponse result) {
		handleDeleteResult(flag, result);
	}

	public void handleDeleteResult(int flag, BaseResponse response) {
		// A null or failed reply does nothing, so the row stays in the list and no message is
		// shown.
		if(response != null && response.isOk()) {
			AppUtils.showToast(adapter.activity, "删除成功");
			adapter.listener.onOrderDeleted(order);
		}
	}	
}
