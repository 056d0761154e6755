/*
 * Handles the server group list that is fetched when an incoming group message names a group that
 * is not in the cached map, or when there is no cache. onSuccess casts the result and hands it to
 * handleGroups. handleGroups rewrites the cached GroupInfo id-to-name map. It then posts a
 * CurrentMsgEvent when the app token equals the group id, or shows a notification and schedules
 * GroupMessageRunnable on the top activity's UI thread. A group still absent after the refresh
 * gets no further handling.
 */
package com.cyrevex.master.push;

import android.content.Context;

import de.greenrobot.event.EventBus;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.obratra.baselib.view.ActivityStack;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DebugLog;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.circle.NOgroupinfo;
import com.cyrevex.master.model.enetbus.CurrentMsgEvent;
import com.cyrevex.master.model.enetbus.GroupInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupQueryCallback implements EMValueCallBack {
	/**
	 * The group the message was sent to; it is compared with the app token and with the refreshed
	 * map keys.
	 */
	final String groupId;
	final Context context;
	final String messageBody;
	final String fromUser;
	final NewMessageBroadcastReceiver receiver;

	GroupQueryCallback(NewMessageBroadcastReceiver receiver, String token, String alert, String from,
			Context context) {
		this.receiver=receiver;
		groupId = token;
		messageBody = alert;
		fromUser = from;
		this.context = context;
	}

	@Override
	public void onSuccess(Object value) {

		List<EMGroup> groups = (List<EMGroup>) value;
		handleGroups(groups);
	}

	public void handleGroups(List<EMGroup> groups) {

		Map<String, String> groupMaps = new HashMap<String, String>();

		// A repeated group id keeps the last name seen; an empty list stores an empty map, which
		// still replaces the previous cache.
		for (EMGroup e : groups) {
			groupMaps.put(e.getGroupId(), e.getGroupName());
		}
		GroupInfo groupInfo = new GroupInfo();
		groupInfo.setMaps(groupMaps);
		ObjectFileStore.saveObject(groupInfo);

		if (CyrevexAplication.getInstance().getToken() != null
				&& CyrevexAplication.getInstance().getToken().equals(groupId)) {

			EventBus.getDefault().post(new CurrentMsgEvent(messageBody, fromUser));
			if (DebugLog.isDebug()) {
				DebugLog.logDebug("处理当前页面群聊聊天");
			}

		} else if (groupMaps.get(groupId) != null) {

			//单个群组免打扰
			NOgroupinfo groupSetting = ObjectFileStore.loadObjectFromFile(groupId, NOgroupinfo.class);
			// Stays false when no per-group setting has been saved for this group.
			boolean showNotice = false;
			if(groupSetting==null){

			}else{

				showNotice =  groupSetting.isShow();
			}

			String title = groupMaps.get(groupId) + "有"
					+  EMChatManager.getInstance().getConversation(groupId).getUnreadMsgCount()
					+ "条新的群组消息";
			AppUtils.showNotification(title, messageBody, receiver.createMainIntent(context), showNotice,
					274);
			ActivityStack.getInstance().getTopActivity().runOnUiThread(new GroupMessageRunnable(this));

		}

	}

	@Override
	public void onError(int code, String message) {

	}
}
