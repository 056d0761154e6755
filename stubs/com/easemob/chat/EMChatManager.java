package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Easemob chat SDK and its server (not served): accounts, the logged-in user and his nick,
 * messages and conversations, all kept in memory for the run. Login and logout answer through their callbacks.
 */
public class EMChatManager {
    /** Code of a refused account creation: the name is taken. */
    public static final int USER_EXISTS = -1015;
    private static final EMChatManager INSTANCE = new EMChatManager();

    private final EMChatOptions options = new EMChatOptions();
    final Map<String, String> accounts = new HashMap<String, String>();
    final Map<String, EMMessage> messages = new HashMap<String, EMMessage>();
    final Map<String, EMConversation> conversations = new HashMap<String, EMConversation>();
    String currentUser, currentNick;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    public synchronized void createAccountOnServer(String name, String password) throws EaseMobException {
        if (accounts.containsKey(name)) {
            throw new EaseMobException(USER_EXISTS, "user already exists");
        }
        accounts.put(name, password);
    }

    public synchronized void login(String name, String password, EMCallBack callback) {
        // Any name and password succeed, even one never created; the SDK reports a refused login
        // through onError.
        currentUser = name;
        callback.onSuccess();
    }

    public synchronized void logout(EMCallBack callback) {
        currentUser = null;
        currentNick = null;
        callback.onSuccess();
    }

    public synchronized boolean updateCurrentUserNick(String nick) {
        currentNick = nick;
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public synchronized EMMessage getMessage(String msgId) {
        return messages.get(msgId);
    }

    public synchronized EMConversation getConversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public String getNewMessageBroadcastAction() {
        return "easemob.newmsg." + EMChat.getInstance().context.getPackageName();
    }
}
