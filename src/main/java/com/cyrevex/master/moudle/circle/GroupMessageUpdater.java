/*
 * Adds an incoming group message from an event to the chat fragment's list. If the sender is not
 * yet in the local member database, it reloads the group members; otherwise it redraws the list.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.model.circle.GroupChatBean;
import com.cyrevex.master.model.enetbus.CurrentMsgEvent;

class GroupMessageUpdater implements Runnable {

	final GroupChatFragment owner;
	final CurrentMsgEvent event;

	GroupMessageUpdater(GroupChatFragment owner, CurrentMsgEvent event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public void run() {
		GroupChatBean groupChatBean = new GroupChatBean();
		groupChatBean.setFromUser(event.getUsername());

		groupChatBean.setContent(event.getContent());
		// The local receive time is used as the message time.
		groupChatBean.setCreateTime(System.currentTimeMillis());

		owner.messages.add(groupChatBean);

		// 发送者不在本地成员库中时重新加载群成员
		ChatGroupUser member = GroupMemberDatabase.getInstance().queryMember("" + groupChatBean.getFromUser(),
				owner.group.getId());
		if (member == null) {
			owner.loadGroupMembers();
		} else {
			owner.messageAdapter.notifyDataSetChanged();
			// When loadedCount is 0 the list jumps to the new last message; for example, with 5
			// messages it selects index 4.
			if (owner.loadedCount == 0) {
				owner.chatListView.setSelection(owner.messages.size() - 1);
			}
		}
	}
}
