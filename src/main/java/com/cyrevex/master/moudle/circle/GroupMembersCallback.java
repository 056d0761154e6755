/*
 * Stores the group members returned by the server in GroupMemberDatabase and redraws the chat
 * list. This ends the path ChatHistoryCallback starts when a history page contains an unknown
 * sender.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.ChatGroupUser;

import java.util.List;

class GroupMembersCallback extends JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> {

	final GroupChatFragment fragment;

	GroupMembersCallback(GroupChatFragment groupChatFragment) {
		fragment = groupChatFragment;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<List<ChatGroupUser>> data) {
		onMembersLoaded(statusCode, data);
	}

	public void onMembersLoaded(int statusCode, SuperRequest<List<ChatGroupUser>> result) {
		if (null != result && result.isOks()) {
			// Once stored, the per-row lookups in GroupChatAdapter find nicknames and photos for
			// these senders.
			GroupMemberDatabase.getInstance().insertMembers(result.getData());
			fragment.messageAdapter.notifyDataSetChanged();
			// Only the first page scrolls to the newest message; for later pages the list is
			// redrawn without moving the selection.
			if (fragment.loadedCount == 0) {
				fragment.chatListView.setSelection(fragment.messages.size() - 1);
			}
		}
	}

}
