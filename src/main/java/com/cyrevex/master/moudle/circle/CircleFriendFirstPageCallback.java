package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.CircleFriendBean;

import java.util.List;

/**
 * Fills the circle list with the contacts of one type, my pupils too (the list is not paged).
 */
class CircleFriendFirstPageCallback extends JsonResponseHandler<SuperRequest<List<CircleFriendBean>>> {

	final CircleListActivty activity;

	CircleFriendFirstPageCallback(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<List<CircleFriendBean>> result) {
		if (result != null && result.isOk() && result.getData() != null) {
			// The whole list comes in one reply, so it replaces the rows. A failed reply leaves
			// the old rows shown.
			activity.friends.clear();
			activity.friends.addAll(result.getData());
			activity.adapter.notifyDataSetChanged();
		}
	}
}
