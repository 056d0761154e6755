package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.UMImage;

/** Stand-in for the Umeng share SDK (not served): what is shared to WeChat. */
public class WeiXinShareContent {
    private String shareContent, title, targetUrl;
    private UMImage shareImage;

    public void setShareContent(String shareContent) { this.shareContent = shareContent; }

    public void setTitle(String title) { this.title = title; }

    public void setTargetUrl(String targetUrl) { this.targetUrl = targetUrl; }

    public void setShareImage(UMImage shareImage) { this.shareImage = shareImage; }

    public String getShareContent() { return shareContent; }

    public String getTitle() { return title; }

    public String getTargetUrl() { return targetUrl; }

    public UMImage getShareImage() { return shareImage; }
}
