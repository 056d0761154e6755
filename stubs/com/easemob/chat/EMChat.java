package com.easemob.chat;

import android.content.Context;

/** Stand-in for the Easemob chat SDK (not served): keeps the context the chat was set up with. */
public class EMChat {
    private static final EMChat INSTANCE = new EMChat();
    Context context;

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
