/*
 * Receives one page of another user's store products and merges it into the fragment's list,
 * storing the server's total for the load-more check. Whatever the outcome, onFinish stops
 * whichever of the pull-to-refresh and load-more spinners is running.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.HisStoreData;

class GoodsLoadCallback extends JsonResponseHandler<SuperRequest<HisStoreData>> {

	final GroupGoodsFragment fragment;

	GoodsLoadCallback(GroupGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<HisStoreData> response) {
		onGoodsLoaded(statusCode, response);
	}

	public void onGoodsLoaded(int statusCode, SuperRequest<HisStoreData> response) {
		if (response != null && response.isOks()) {
			fragment.totalCount = response.getData().getProduct().getTotal();
			// Offset 0 means a first load or a refresh, so the old items are dropped; any other
			// offset appends the page to the list.
			if (fragment.offset == 0) {
				fragment.products.clear();
			}
			fragment.products.addAll(response.getData().getProduct().getItems());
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
