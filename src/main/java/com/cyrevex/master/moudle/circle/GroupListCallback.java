/*
 * Handles the reply listing the user's chat groups. When the response is OK it first hands the
 * groups to the activity's sortGroups, then saves the same list through ObjectFileStore.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.ChatGroup;

import java.util.List;

class GroupListCallback extends JsonResponseHandler<SuperRequest<List<ChatGroup>>> {

	final GroupListActivity activity;

	GroupListCallback(GroupListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<List<ChatGroup>> response) {
		onGroupsLoaded(statusCode, response);
	}

	public void onGroupsLoaded(int statusCode, SuperRequest<List<ChatGroup>> response) {
		if (response != null && response.isOk()) {
			activity.sortGroups(response.getData());
			ObjectFileStore.saveObject(response.getData());
		}
	}

}
