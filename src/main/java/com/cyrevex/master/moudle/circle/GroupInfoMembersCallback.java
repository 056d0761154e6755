/*
 * Handles the group member list reply for the group info screen. On a successful response it first
 * passes the members to the activity, then stores them in the local member database that
 * GroupMessageUpdater queries for message senders.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.ChatGroupUser;

import java.util.List;

class GroupInfoMembersCallback extends JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> {

	final GroupInfoActivity activity;

	GroupInfoMembersCallback(GroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<List<ChatGroupUser>> response) {
		onMembersLoaded(statusCode, response);
	}

	public void onMembersLoaded(int statusCode, SuperRequest<List<ChatGroupUser>> response) {
		if (response != null && response.isOks()) {
			activity.handleMembers(response.getData());
			GroupMemberDatabase.getInstance().insertMembers(response.getData());
		}
	}
}
