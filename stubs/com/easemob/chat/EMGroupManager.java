package com.easemob.chat;

import com.easemob.EMValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Easemob chat SDK (not served): the groups the chat server knows, kept in memory. */
public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();
    final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public void asyncGetGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        // Calls back at once on the caller's thread; the SDK calls back from a background thread.
        callback.onSuccess(new ArrayList<EMGroup>(groups.values()));
    }
}
