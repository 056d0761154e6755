/*
 * Handles a page of agent products for the store fragment. An OK reply updates total, replaces the
 * list on the first page or appends to it on later pages, then redraws.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.ItemData;
import com.cyrevex.master.api.JsonResponseHandler;

class MyStoreListCallback extends JsonResponseHandler<SuperRequest<ItemData>> {

	final MyStoreFragment fragment;

	MyStoreListCallback(MyStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(int taskId, SuperRequest<ItemData> data) {
		handleResponse(taskId, data);
	}

	public void handleResponse(int taskId, SuperRequest<ItemData> data) {
		if (data != null && data.isOk()) {
			fragment.total = data.getData().getTotal();
			// page 0 means a fresh load or a refresh, so the old items are cleared before the new
			// ones are added.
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
