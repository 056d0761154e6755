/*
 * Receives the chat SDK's login result for ChatHelper.login. On success it sets the chat nickname;
 * on failure it only logs.
 */
package com.cyrevex.master.helper;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

class LoginCallback implements EMCallBack {
	final String nickname;
	final ChatHelper owner;

	LoginCallback(ChatHelper chatHelper, String nickname) {
		owner = chatHelper;
		this.nickname = nickname;
	}

	@Override
	public void onError(int code, String message) {
		if (DebugLog.isDebug())
			DebugLog.logDebug("登录失败");
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onSuccess() {
		EMChatManager.getInstance().updateCurrentUserNick(nickname);
		if (DebugLog.isDebug())
			DebugLog.logDebug("登录成功");
	}

}
