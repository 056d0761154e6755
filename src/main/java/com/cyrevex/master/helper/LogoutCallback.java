package com.cyrevex.master.helper;

import com.easemob.EMCallBack;

/**
 * Logout results are only logged when debug logging is on, and progress is ignored.
 */
class LogoutCallback implements EMCallBack {
	final ChatHelper owner;

	LogoutCallback(ChatHelper chatHelper) {
		owner = chatHelper;
	}

	@Override
	public void onError(int i, String s) {
		if (DebugLog.isDebug())
			DebugLog.logDebug("退出失败");
	}

	@Override
	public void onProgress(int i, String s) {
	}

	@Override
	public void onSuccess() {
		if (DebugLog.isDebug())
			DebugLog.logDebug("退出成功");
	}
}
