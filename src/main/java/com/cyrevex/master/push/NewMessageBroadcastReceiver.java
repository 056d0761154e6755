/*
 * Receives new-message broadcasts, consumes them, and routes each non-blank text message by chat
 * type. A group message whose group is in the cached GroupInfo map either goes to CurrentMsgEvent
 * subscribers or raises a notification. An unknown group triggers a server refresh through
 * GroupQueryCallback, which repeats that routing. One-to-one messages are split on underscores,
 * and the first field selects notice or chat handling.
 */
package com.cyrevex.master.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.TextMessageBody;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.helper.DebugLog;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.circle.NOgroupinfo;
import com.cyrevex.master.model.enetbus.CurrentEvent;
import com.cyrevex.master.model.enetbus.CurrentMsgEvent;
import com.cyrevex.master.model.enetbus.GroupInfo;
import com.cyrevex.master.model.enetbus.NewGroupMsgEvent;
import com.cyrevex.master.model.enetbus.NewMsgEvent;
import com.cyrevex.master.model.enetbus.NewNotifycationEvent;

/**
 * 新消息广播接收者
 */
public class NewMessageBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Stops the ordered broadcast here so lower-priority receivers do not also handle the
		// message.
		abortBroadcast();

		String msgId = intent.getStringExtra("msgid");
		String fromid = intent.getStringExtra("from");
		// The intent carries only the id; the message itself is looked up through EMChatManager.
		EMMessage message = EMChatManager.getInstance().getMessage(msgId);

		// Only text bodies carry the app's pushes; image, voice or file messages are left alone.
		if (!(message.getBody() instanceof TextMessageBody)) {
			return;
		}
		TextMessageBody txtBody = (TextMessageBody) message.getBody();
		if (DebugLog.isDebug()) {
			DebugLog.logDebug(txtBody.getMessage());
		}

		String chatMsg = txtBody.getMessage();
		if (AppUtils.isNotBlank(chatMsg)) {
			if (message.getChatType() == ChatType.GroupChat) {
				// For group chats the recipient is the group id, which is matched against the
				// cached map keys and the app token.
				String token = message.getTo();
				GroupInfo groupInfo = ObjectFileStore.loadObject(GroupInfo.class);

				if (groupInfo != null) {
					if (groupInfo.getMaps().get(token) != null) {

						// A token equal to this group id sends the message to CurrentMsgEvent
						// subscribers instead of a notification.
						if (CyrevexAplication.getInstance().getToken() != null && CyrevexAplication.getInstance().getToken().equals(token)) {

							EventBus.getDefault().post(new CurrentMsgEvent(chatMsg,message.getFrom()));
							if (DebugLog.isDebug()) {
								DebugLog.logDebug("处理当前页面群聊聊天");
							}
						} else {

							/**
							 * 查看群组是否需要提示 单群组控制
							 */
							NOgroupinfo groupSetting = ObjectFileStore.loadObjectFromFile(token, NOgroupinfo.class);
							boolean showNotice = false;
							if(groupSetting==null){

								showNotice = false;
							}else{

								showNotice =  groupSetting.isShow();
							}

							// The title joins the cached group name, the conversation's unread
							// count and fixed text.
							String title = groupInfo.getMaps().get(token) + "有"
									+  EMChatManager.getInstance().getConversation(token).getUnreadMsgCount()
									+ "条新的群组消息";

							AppUtils.showNotification(title, chatMsg, createMainIntent(context), showNotice,
									274);

							CallbackManager.getInstance().notifyToggle(3000, true);
							EventBus.getDefault().post(new NewGroupMsgEvent());
						}
					} else {
						// 本地群组缓存中没有该群，先从服务器刷新群组列表
						fetchGroupsThenNotify(context, token, chatMsg, message.getFrom());
					}

				} else {

					// A missing cache is treated like an unknown group: the list is fetched and
					// GroupQueryCallback finishes the routing asynchronously.
					fetchGroupsThenNotify(context, token, chatMsg, message.getFrom());
				}
			} else {
				AppUtils.playAlert(context);
				// Example: "2_abc_x" splits to ["2","abc","x"]; a message without underscores
				// leaves the whole text in element 0. The alert above plays for every one-to-one
				// text, even when the first field is neither "1" nor "2".
				String[] bodyStrings = chatMsg.split("_");
				if (bodyStrings[0].equals("1")) {
					if (DebugLog.isDebug()) {
						DebugLog.logDebug("收到新通知：-----------------通知");
					}
					AppUtils.showNotification("通知消息", "您有新的通知消息", createMainIntent(context), true,
							273);
					EventBus.getDefault().post(new NewNotifycationEvent());
					CallbackManager.getInstance().notifyToggle(2000, true);
				} else if (bodyStrings[0].equals("2")) {
					if (DebugLog.isDebug()) {
						DebugLog.logDebug("收到新信息：-----------------聊天");
					}

					// Here the sender id, not the recipient, is compared with the app token, and
					// the whole split array goes to CurrentEvent.
					if (CyrevexAplication.getInstance().getToken() != null
							&& CyrevexAplication.getInstance().getToken().equals(fromid)) {

						EventBus.getDefault().post(new CurrentEvent(bodyStrings));
					} else {
						AppUtils.showNotification("好友消息", "您有新的聊天消息", createMainIntent(context), true,
								272);
						EventBus.getDefault().post(new NewMsgEvent());

						CallbackManager.getInstance().notifyToggle(1000, true);

					}

				}
			}
		}
	}

	/**
	 * Passes this receiver so the callback can build the same main intent once the server list
	 * arrives.
	 */
	private void fetchGroupsThenNotify(Context context, String token, String alert, String from) {
		EMGroupManager.getInstance().asyncGetGroupsFromServer(new GroupQueryCallback(this, token, alert, from, context));
	}


	/**
	 * Package-visible so GroupQueryCallback can reuse it; each notification raised here or there
	 * opens MainActivity.
	 */
	final Intent createMainIntent(Context context) {
		return new Intent(context, MainActivity.class);
	}
}
