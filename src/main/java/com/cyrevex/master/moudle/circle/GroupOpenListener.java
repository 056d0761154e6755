/*
 * Item click handler that sets the list activity's needRefresh flag, opens the group chat screen
 * with the clicked group, then marks all messages of the group's conversation as read. The adapter
 * reads that count as zero on its next redraw.
 */
package com.cyrevex.master.moudle.circle;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.circle.ChatGroup;

class GroupOpenListener implements OnItemClickListener<ChatGroup> {

	final GroupListActivity activity;

	GroupOpenListener(GroupListActivity activity) {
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
