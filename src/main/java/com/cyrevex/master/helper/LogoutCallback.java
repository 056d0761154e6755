/*
 * Receives the chat SDK's logout result for ChatHelper.logout and only logs success or failure;
 * progress is ignored.
 */
package com.cyrevex.master.helper;

import com.easemob.EMCallBack;

class LogoutCallback implements EMCallBack {
	final ChatHelper owner;

	LogoutCallback(ChatHelper chatHelper) {
		owner = chatHelper;
	}

	@Override
	public void onError(int code, String message) {
		if (DebugLog.isDebug())
			DebugLog.logDebug("退出失败");
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onSuccess() {
		if (DebugLog.isDebug())
			DebugLog.logDebug("退出成功");
	}
}
