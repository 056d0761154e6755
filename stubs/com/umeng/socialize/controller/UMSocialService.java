package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * Stand-in for the Umeng share service (not served): keeps the share content it was given, and reports through
 * the listener that no client took the share (no WeChat app is here).
 */
public class UMSocialService {
    private WeiXinShareContent shareMedia;

    public void setShareMedia(WeiXinShareContent content) {
        shareMedia = content;
    }

    public WeiXinShareContent getShareMedia() {
        return shareMedia;
    }

    public void postShare(Context context, SHARE_MEDIA media, SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onComplete(media, SnsPostListener.NO_CLIENT);
        }
    }
}
