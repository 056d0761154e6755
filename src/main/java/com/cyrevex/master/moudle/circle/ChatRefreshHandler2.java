package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;

/**
 * A pull loads older chat history. pageNum grows by pageSize, so it works as an item offset, e.g.
 * 0, 20, 40 for a page size of 20.
 */
class ChatRefreshHandler2 extends d_2 {

	final ChatActivity activity;

	ChatRefreshHandler2(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(e frame) {
		activity.pageNum = activity.pageNum + activity.pageSize;
		activity.loadChatHistory();
	}
}
