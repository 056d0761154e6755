package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.enetbus.RefreshUnreadEvent;
import com.cyrevex.master.model.login.BaseResponse;

import de.greenrobot.event.EventBus;

/**
 * Once the chat is marked read on the server, the circle list clears that row's unread count.
 */
class UnreadRefreshCallback extends JsonResponseHandler<BaseResponse> {

	final ChatActivity activity;

	UnreadRefreshCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, BaseResponse result) {
		if (result != null && result.isOk()) {
			// The event carries the row index passed in when the chat was opened, which tells the
			// list which row to clear.
			EventBus.getDefault().post(new RefreshUnreadEvent(activity.position));
		}
	}
}
