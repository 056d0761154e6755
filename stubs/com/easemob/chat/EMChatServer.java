package com.easemob.chat;

import android.content.Context;
import android.content.Intent;

/**
 * Plays the chat server for this stand-in: delivers an incoming text message (deliverText) or one of another body
 * (deliver). It stores the message in its conversation (the group for a group message, else the sender) as unread,
 * and sends the ordered new-message broadcast that the app registers for, with the extras "msgid", "from" and "type".
 */
public final class EMChatServer {
    private static int nextId = 1;

    private EMChatServer() {
    }

    public static EMMessage deliverText(Context context, String from, String to, String text, boolean group) {
        return deliver(context, from, to, new TextMessageBody(text), group);
    }

    /** Delivers a message with any body, e.g. an image one sent from another chat client. */
    public static EMMessage deliver(Context context, String from, String to, MessageBody body, boolean group) {
        EMChatManager manager = EMChatManager.getInstance();
        EMMessage message;
        synchronized (manager) {
            message = new EMMessage("msg" + nextId++, from, to,
                    group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat, body);
            manager.messages.put(message.getMsgId(), message);
            EMConversation conversation = manager.getConversation(group ? to : from);
            conversation.messages.add(message);
            conversation.unread++;
            if (group && !EMGroupManager.getInstance().groups.containsKey(to)) {
                EMGroupManager.getInstance().groups.put(to, new EMGroup(to, to));
            }
        }
        Intent intent = new Intent(manager.getNewMessageBroadcastAction())
                .putExtra("msgid", message.getMsgId()).putExtra("from", from).putExtra("type", 1);
        context.sendOrderedBroadcast(intent, null);
        return message;
    }

    /** Adds a group to the chat server, as the platform does when it creates one. */
    public static void addGroup(String groupId, String groupName) {
        EMGroupManager.getInstance().groups.put(groupId, new EMGroup(groupId, groupName));
    }
}
