/*
 * Handles the server reply to a become-agent request. An OK reply marks the product as agented and
 * redraws the history list.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.api.JsonResponseHandler;

/**
 * 成为代理回调
 */
class AgentCallback extends JsonResponseHandler<BaseResponse> {

	final HistoryProductAdapter adapter;
	final Product product;

	AgentCallback(HistoryProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void handleResult(int taskId, BaseResponse data) {
		handleResponse(taskId, data);
	}

	public void handleResponse(int taskId, BaseResponse response) {
		// A null or failed reply changes nothing, so the row is not redrawn and keeps its current
		// buttons.
		if (response != null && response.isOk()) {
			product.setAgented(true);
			adapter.notifyDataSetChanged();
		}
	}

}
