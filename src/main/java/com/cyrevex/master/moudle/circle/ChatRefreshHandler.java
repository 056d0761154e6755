/*
 * Drives pull-to-refresh on the chat list. Each pull asks for an earlier page of history, or ends
 * at once when offline or when loadedCount has reached the server total.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class ChatRefreshHandler extends PtrDefaultHandler {
	final GroupChatFragment fragment;

	ChatRefreshHandler(GroupChatFragment groupChatFragment) {
		fragment = groupChatFragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (!AppUtils.isNetworkAvailable(fragment.activity)) {
			// Without network the indicator is dismissed at once instead of waiting on a request.
			fragment.refreshLayout.refreshComplete();
			return;
		}
		
		// 下拉加载更早的 10 条
		if(fragment.loadedCount < fragment.totalCount){
			// Raised before loadHistory, which sends it as the offset. With totalCount 25, pulls
			// send 10, 20 and 30, and the next pull shows the no-more toast.
			fragment.loadedCount += 10;
			fragment.loadHistory();
		}
		
		else{
			fragment.refreshLayout.refreshComplete();
			AppUtils.showToast(fragment.activity, "没有更多数据");
		}

	}

}
