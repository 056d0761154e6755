package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Easemob chat SDK (not served): the messages of one chat or group, with its unread count. */
public class EMConversation {
    final List<EMMessage> messages = new ArrayList<EMMessage>();
    int unread;

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }
}
