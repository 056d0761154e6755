/*
 * Handles a page of published products for the store fragment. An OK reply sets total, clears the
 * list when page is 0, appends the returned items and redraws the list.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.ItemData;
import com.cyrevex.master.api.JsonResponseHandler;

class MyStorePublishedCallback extends JsonResponseHandler<SuperRequest<ItemData>> {

	final MyStoreFragment fragment;

	MyStorePublishedCallback(MyStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(int taskId, SuperRequest<ItemData> data) {
		handleResponse(taskId, data);
	}

	public void handleResponse(int taskId, SuperRequest<ItemData> data) {
		if (data != null && data.isOk()) {
			fragment.total = data.getData().getTotal();
			// Without this clear, a refresh would add the first page again after the items already
			// held.
			if (fragment.page == 0) {
				fragment.products.clear();
			}
			fragment.products.addAll(data.getData().getItems());
			fragment.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();

		if (fragment.refreshLayout.isRefreshing()) {
			fragment.refreshLayout.refreshComplete();
		}

		if (fragment.listView.isLoading()) {
			fragment.listView.finishLoading();
		}
	}

}
