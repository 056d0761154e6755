package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.SourceAgentBean;

/**
 * Fills the circle list with my suppliers.
 */
class SourceAgentCallback extends JsonResponseHandler<SuperRequest<SourceAgentBean>> {

	final CircleListActivty activity;

	SourceAgentCallback(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<SourceAgentBean> result) {
		if (result != null && result.isOk() && result.getData() != null) {
			// Suppliers come in one reply, so the list is replaced rather than appended. A failed
			// reply keeps the old rows.
			activity.friends.clear();
			activity.friends.addAll(result.getData().getItems());
			activity.adapter.notifyDataSetChanged();
		}
	}
}
