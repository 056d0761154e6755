/*
 * Singleton front for the chat SDK. initChat sets the SDK up inside the main process. register
 * creates a server account on a background thread through AccountRegisterTask. login and logout
 * sign the current app user in and out; LoginCallback and LogoutCallback receive the results. None
 * of these methods return the SDK's outcome to the caller: results only reach the callbacks or the
 * debug log.
 */
package com.cyrevex.master.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.cyrevex.master.app.CyrevexAplication;

import java.util.Iterator;
import java.util.List;

public class ChatHelper  {
	private static ChatHelper instance = null;

	private ChatHelper() {
	}

	public static ChatHelper getInstance() {
		if (instance == null)
			instance = new ChatHelper();
		return instance;
	}

	/**
	 * Sets up the chat SDK only in the process named "com.cyrevex.master"; any other process of
	 * the app gets false and no setup. All notification, sound, vibration and speaker options are
	 * turned off.
	 */
	public synchronized boolean initChat(Context ctx) {
		int pid = android.os.Process.myPid();
		String processAppName = getProcessName(pid, ctx);
		// 只在主进程中初始化环信
		if (processAppName == null
				|| !processAppName.equalsIgnoreCase("com.cyrevex.master"))
			return false;
		EMChat.getInstance().init(ctx);
		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		options.setAcceptInvitationAlways(false);
		options.setNotificationEnable(false);
		options.setShowNotificationInBackgroud(false);
		options.setNoticeBySound(false);
		options.setNoticedByVibrate(false);
		options.setUseSpeaker(false);
		return true;
	}

	/**
	 * Returns the processName of the running process with this pid, or null if none matches. A
	 * match is first checked with getApplicationInfo, which throws for a name that isn't an
	 * installed package name, such as a subprocess name. The catch then skips it, the loop finds
	 * no other entry with that pid, and the result is null.
	 */
	private String getProcessName(int pid, Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) ;
		List processes = am.getRunningAppProcesses();
		Iterator i = processes.iterator();
		PackageManager pm = context.getPackageManager();
		while (i.hasNext()) {
			ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) i.next();
			try {
				if (processInfo.pid == pid) {
					ApplicationInfo info = pm.getApplicationInfo(processInfo.processName, PackageManager.GET_META_DATA);
					pm.getApplicationLabel(info);
					return processInfo.processName;
				}
			} catch (Exception e) {
				// 查询失败的进程跳过
			}
		}
		return null;
	}

	/**
	 * Returns at once; the account is created on a new thread, and its outcome is only logged
	 * there.
	 */
	public void register(String name) {
		new Thread(new AccountRegisterTask(this, name)).start();
	}

	/**
	 * Does nothing when there is no current user or the cellphone is empty. The cellphone serves
	 * as the chat user name, and the nickname goes to LoginCallback, which sets it only after a
	 * successful login.
	 */
	public void login() {
		if (CyrevexAplication.getInstance().getUser() == null) {
			return;
		}
		String userName = CyrevexAplication.getInstance().getUser().getCellphone();
		String nickname = CyrevexAplication.getInstance().getUser().getNickname();
		if (!TextUtils.isEmpty(userName)) {
			EMChatManager.getInstance().login(userName, "your_chat_password",
					new LoginCallback(this, nickname));
		}
	}

	public void logout() {
		// The result reaches LogoutCallback, which only logs it.
		EMChatManager.getInstance().logout(new LogoutCallback(this));
	}
}
