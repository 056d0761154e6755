package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Handles the reply to a sent chat message. The message is already shown, so nothing is done.
 */
class ChatResponseCallback extends JsonResponseHandler<BaseResponse> {

	final ChatActivity activity;

	ChatResponseCallback(ChatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Failures are not reported either, and the shown message stays as it is.
	 */
	@Override
	public void handleResult(int statusCode, BaseResponse result) {
	}
}
