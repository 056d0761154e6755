/*
 * Creates a chat-server account for one user name on whatever thread runs it; ChatHelper.register
 * runs it on a new thread. Failures are never rethrown. The SDK error code only picks a debug log
 * message, and nothing is logged unless DebugLog.isDebug() is true.
 */
package com.cyrevex.master.helper;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

class AccountRegisterTask implements Runnable {
	final String name;
	final ChatHelper owner;

	AccountRegisterTask(ChatHelper chatHelper, String name) {
		owner = chatHelper;
		this.name = name;
	}

	@Override
	public void run() {
		try {
			EMChatManager.getInstance().createAccountOnServer(name,
					"your_chat_password");
		} catch (EaseMobException e) {
			int errorCode = e.getErrorCode();
			// -1001, -1015 and -1021 each get their own message, and any other code gets the
			// generic one, so a name that already exists is logged, not reported to the caller.
			if (errorCode == -1001) {
				if (DebugLog.isDebug())
					DebugLog.logDebug("环信-网络异常，请检查网络");
			}else if(errorCode == -1015){
				if (DebugLog.isDebug())
					DebugLog.logDebug("环信-用户已存在");
			}else if(errorCode == -1021){
				if (DebugLog.isDebug())
					DebugLog.logDebug("环信-注册失败，无权限");
			}else{
				if (DebugLog.isDebug())
					DebugLog.logDebug("环信-注册失败");
			}
		}
	}
}
