/*
 * Reply handler bound to a CircleListActivty. It reads and changes the activity's pageNum,
 * friends, adapter and listView fields directly.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.AgentBean;

/**
 * Handles one page of my agents: the first page replaces the list, later pages are appended.
 */
class AgentPageCallback extends JsonResponseHandler<SuperRequest<AgentBean>> {

	final CircleListActivty activity;

	AgentPageCallback(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<AgentBean> result) {
		// A null, non-200 or data-less reply leaves the list as it was. The loading state still
		// ends in onFinish.
		if (result != null && result.isOk() && result.getData() != null) {
			if (activity.pageNum == 0) {
				activity.friends.clear();
			}
			activity.friends.addAll(result.getData().getItems());
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFinish() {
		// Stops the list's loading state whether or not the reply was used.
		super.onFinish();
		activity.listView.finishLoading();
	}
}
