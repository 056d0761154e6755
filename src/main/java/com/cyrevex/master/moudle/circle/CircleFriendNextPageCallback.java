package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.CircleFriendBean;

import java.util.List;

/**
 * Fills the circle list with my pupils (the list is not paged). It extends JsonResponseHandler directly,
 * which reads the reply type from its direct superclass.
 */
class CircleFriendNextPageCallback extends JsonResponseHandler<SuperRequest<List<CircleFriendBean>>> {

	final CircleListActivty activity;

	CircleFriendNextPageCallback(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<List<CircleFriendBean>> result) {
		if (result != null && result.isOk() && result.getData() != null) {
			activity.friends.clear();
			activity.friends.addAll(result.getData());
			activity.adapter.notifyDataSetChanged();
		}
	}
}
