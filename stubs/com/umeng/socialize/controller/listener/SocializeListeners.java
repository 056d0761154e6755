package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng share SDK (not served): its listeners. */
public final class SocializeListeners {
    private SocializeListeners() {
    }

    /** Told when a share starts and how it ended; code NO_CLIENT: no client took the share. */
    public interface SnsPostListener {
        int NO_CLIENT = -1;

        void onStart();

        void onComplete(SHARE_MEDIA media, int code);
    }
}
