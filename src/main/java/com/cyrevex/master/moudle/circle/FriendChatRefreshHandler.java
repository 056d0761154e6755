/*
 * Pull-to-refresh handler for the chat screen. Each pull moves the activity's pageNum forward by
 * pageSize and only then calls loadChatHistory, so the load runs with the new value.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

class FriendChatRefreshHandler extends PtrDefaultHandler {

	final ChatActivity activity;

	FriendChatRefreshHandler(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.pageNum = activity.pageNum + activity.pageSize;
		activity.loadChatHistory();
	}
}
