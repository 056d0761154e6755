/*
 * Handles the server reply to an agent application for one product. On an OK response it marks
 * that product as agented and asks the adapter to redraw, so the product's row switches to a share
 * button.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.login.BaseResponse;

class AgentApplyCallback extends JsonResponseHandler<BaseResponse> {

	final GroupGoodsAdapter adapter;
	final Product product;

	AgentApplyCallback(GroupGoodsAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void handleResult(int statusCode, BaseResponse response) {
		onAgentApplied(statusCode, response);
	}

	public void onAgentApplied(int statusCode, BaseResponse response) {
		if (response != null && response.isOk()) {
			product.setAgented(true);
			adapter.notifyDataSetChanged();
		}
	}
}
