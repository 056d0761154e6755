/*
 * Handles the server reply to a stop-agent request. An OK reply clears the product's agented flag
 * and redraws the history list.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.api.JsonResponseHandler;

/**
 * 取消代理回调
 */
class CancelAgentCallback extends JsonResponseHandler<BaseResponse> {

	final HistoryProductAdapter adapter;
	final Product product;

	CancelAgentCallback(HistoryProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void handleResult(int taskId, BaseResponse data) {
		handleResponse(taskId, data);
	}

	public void handleResponse(int taskId, BaseResponse response) {
		// On a null or failed reply nothing changes, so the row goes on showing its cancel
		// control.
		if (response != null && response.isOk()) {
			product.setAgented(false);
			adapter.notifyDataSetChanged();
		}
	}

}
