/*
 * Handles the reply to a group message history request. It puts the returned page in front of the
 * fragment's message list, records the server total, and then either redraws the list or first
 * fetches group members when a sender is missing from the local member store. It also ends the
 * pull-to-refresh animation when the request finishes.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.GroupChatData;

class ChatHistoryCallback extends JsonResponseHandler<SuperRequest<GroupChatData>> {

	ChatHistoryCallback(GroupChatFragment groupChatFragment) {
		fragment = groupChatFragment;
	}

	final GroupChatFragment fragment;

	@Override
	public void handleResult(int statusCode, SuperRequest<GroupChatData> data) {
		onHistoryLoaded(statusCode, data);
	}

	public void onHistoryLoaded(int statusCode, SuperRequest<GroupChatData> result) {
		if (null != result && result.isOk()) {
			// Updated on every successful page; ChatRefreshHandler compares loadedCount against it
			// to decide whether another pull may load more.
			fragment.totalCount = result.getData().getTotal();
			if (AppUtils.isNotEmpty(result.getData().getItems())) {
				// Inserting at index 0 keeps older pages above the messages already on screen.
				fragment.messages.addAll(0, result.getData().getItems());
				// 有未知发送者时先拉取群成员再刷新
				if (fragment.hasUnknownSender(result.getData().getItems())) {
					// Redraw and scroll are left to GroupMembersCallback, so left-side rows can
					// find nicknames and photos once the members are stored.
					fragment.loadGroupMembers();
				} else {
					fragment.messageAdapter.notifyDataSetChanged();
					// The first page (loadedCount 0) jumps to the newest message. Later pages
					// select the last item just added, e.g. 10 older items land at 0–9 and
					// selection 9 sits just above the message that was on top before.
					if (fragment.loadedCount == 0) {
						fragment.chatListView.setSelection(fragment.messages.size() - 1);
					} else {
						fragment.chatListView.setSelection(result.getData().getItems().size() - 1);
					}
				}
			}
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();

		// Completes only a refresh that is showing; the first load from setupAdapter is not
		// started by a pull.
		if (fragment.refreshLayout.isRefreshing()) {
			fragment.refreshLayout.refreshComplete();
		}
	}

}
