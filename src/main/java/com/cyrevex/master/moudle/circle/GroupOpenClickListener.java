/*
 * Opens the chat for a clicked group. It flags the group list for refresh, starts the group chat
 * screen with the group, and marks every message of that group's chat SDK conversation as read, so
 * the unread badge shows zero once the list redraws.
 */
package com.cyrevex.master.moudle.circle;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.circle.ChatGroup;

class GroupOpenClickListener implements OnItemClickListener<ChatGroup> {

	final GroupListActivity activity;

	GroupOpenClickListener(GroupListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ChatGroup value, int viewType, int position) {
		activity.needRefresh = true;
		ActivityJumper.startActivityWithObject(activity.context, value, GroupChatActivity.class);
		EMConversation conversation = EMChatManager.getInstance().getConversation(value.getImGroupId());
		conversation.markAllMessagesAsRead();
	}
}
