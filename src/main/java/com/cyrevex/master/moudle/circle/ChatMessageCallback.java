package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.ChatBean;

/**
 * Appends a message fetched after a push and scrolls to it.
 */
class ChatMessageCallback extends JsonResponseHandler<SuperRequest<ChatBean>> {

	final ChatActivity activity;

	ChatMessageCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<ChatBean> result) {
		if (result != null && result.isOk() && result.getData() != null) {
			// A pushed message is the newest, so it goes at the end and the list scrolls to it;
			// for example, 11 messages select index 10.
			activity.messages.add(result.getData());
			activity.chatAdapter.notifyDataSetChanged();
			activity.chatList.setSelection(activity.messages.size() - 1);
		}
	}
}
