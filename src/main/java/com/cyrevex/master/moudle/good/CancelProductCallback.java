/*
 * Handles the server reply to removing a product from the store list. An OK reply goes to the
 * adapter's remove listener, which drops the product from the list.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.api.JsonResponseHandler;

/**
 * 删除产品回调
 */
class CancelProductCallback extends JsonResponseHandler<BaseResponse> {

	final StoreProductAdapter adapter;
	final Product product;

	CancelProductCallback(StoreProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void handleResult(int taskId, BaseResponse data) {
		handleResponse(taskId, data);
	}

	public void handleResponse(int taskId, BaseResponse response) {
		// This relies on setRemoveListener having been called before any reply arrives.
		if (response != null && response.isOk()) {
			adapter.removeListener.onProductRemoved(product);
		}
	}

}
