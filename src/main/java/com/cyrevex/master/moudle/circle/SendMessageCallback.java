/*
 * Receives the server's reply to sending a group message and passes it to onSendResult, which only
 * checks for success. The message already shown by the fragment stays as it is either way.
 */
package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.login.BaseResponse;

class SendMessageCallback extends JsonResponseHandler<BaseResponse> {

	SendMessageCallback(GroupChatFragment groupChatFragment) {
		fragment = groupChatFragment;
	}

	final GroupChatFragment fragment;

	@Override
	public void handleResult(int statusCode, BaseResponse data) {
		onSendResult(statusCode, data);
	}

	public void onSendResult(int statusCode, BaseResponse result) {
		if (null != result && result.isOks()) {
			// 发送成功
		}
	}

}
