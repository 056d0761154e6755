package com.umeng.socialize.weixin.controller;

import android.content.Context;

/** Stand-in for the Umeng share SDK (not served): the WeChat share handler, registered and nothing more. */
public class UMWXHandler {
    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
    }
}
