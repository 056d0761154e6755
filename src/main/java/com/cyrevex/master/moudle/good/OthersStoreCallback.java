/*
 * Handles a page of another user's store. An OK reply keeps the store data and total. On the first
 * page it also clears the list and fills the header and title. It then appends the items and
 * redraws the list.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.HisStoreData;
import com.cyrevex.master.api.JsonResponseHandler;

class OthersStoreCallback extends JsonResponseHandler<SuperRequest<HisStoreData>> {

	final OthersStoreActivity activity;

	OthersStoreCallback(OthersStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int taskId, SuperRequest<HisStoreData> data) {
		handleResponse(taskId, data);
	}

	public void handleResponse(int taskId, SuperRequest<HisStoreData> data) {
		if (data != null && data.isOk()) {
			activity.total = data.getData().getProduct().getTotal();
			// Kept so the contact control can build a chat from the seller's phone, photo and
			// nickname.
			activity.storeData = data.getData();

			// The header and title are set only for page 0, because later pages only add items.
			if (activity.page == 0) {
				activity.products.clear();
				// show headers
				activity.showStoreData(data.getData());
				activity.titleLayout.setMidText(data.getData().getShopName());
			}
			activity.products.addAll(data.getData().getProduct().getItems());
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();

		if (activity.refreshLayout.isRefreshing()) {
			activity.refreshLayout.refreshComplete();
		}

		if (activity.listView.isLoading()) {
			activity.listView.finishLoading();
		}
	}

}
