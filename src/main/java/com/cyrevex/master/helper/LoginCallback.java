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
	public void onError(int i, String s) {
		if (DebugLog.isDebug())
			DebugLog.logDebug("登录失败");
	}

	@Override
	public void onProgress(int i, String s) {
	}

	@Override
	public void onSuccess() {
		// The nickname is pushed only after login succeeds; failures are only logged in debug.
		EMChatManager.getInstance().updateCurrentUserNick(nickname);
		if (DebugLog.isDebug())
			DebugLog.logDebug("登录成功");
	}

}
