package com.umeng.update;

import android.content.Context;

/** Stand-in for the Umeng update service (not served): the update check finds no update. */
public final class UmengUpdateAgent {
    private UmengUpdateAgent() {
    }

    /**
     * Does nothing in this stub; Umeng's agent checks its server for an update.
     */
    public static void forceUpdate(Context context) {
    }
}
