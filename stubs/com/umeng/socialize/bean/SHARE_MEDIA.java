package com.umeng.socialize.bean;

/** Stand-in for the Umeng share SDK (not served): the share targets. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
