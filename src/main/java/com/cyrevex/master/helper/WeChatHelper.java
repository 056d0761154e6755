/*
 * Wraps the Umeng social SDK for WeChat sharing and the WeChat SDK for payment. shareToWeChat
 * first registers the WeChat handlers once per process, then sets title, text, link and image on a
 * WeiXinShareContent and posts it through the shared UMSocialService. Exceptions during sharing
 * are printed. payWithWeChat copies the server-issued fields of a WxapppayBean into a PayReq and
 * sends it through the API object held by WXEntryActivity.
 */
package com.cyrevex.master.helper;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.cyrevex.master.R;
import com.cyrevex.master.model.pay.WxapppayBean;
import com.cyrevex.master.wxapi.WXEntryActivity;

/**
 * 微信帮助类，包括微信分享，微信支付
 */
public class WeChatHelper {

    /**
     * One static service, under the descriptor "com.umeng.share", serves every share call, so each
     * call replaces the share media set by the one before.
     */
    private static UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    private static boolean initialized = false;
    
    /**
     * 初始化微信的处理类
     */
    private static void initWeChatHandler(Context context) {
        // The static flag makes registration happen once, using the context of the first caller;
        // later contexts are ignored.
        if (initialized == false) {
            UMWXHandler wxHandler = new UMWXHandler(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            wxHandler.addToSocialSDK();
            // The second handler is marked setToCircle(true), so Moments is registered as a share
            // target alongside chat.
            UMWXHandler wxCircleHandler = new UMWXHandler(context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            wxCircleHandler.setToCircle(true);
            wxCircleHandler.addToSocialSDK();
            initialized = true;
        }
    }
    
    /**
     * 分享到微信
     * 
     * @param context
     * @param shareTitle
     * @param shareName
     * @param shareIcon
     * @param shareLink
     */
    public static void shareToWeChat(Context context, String shareTitle, String shareName, String shareIcon, String shareLink, SnsPostListener listener) {
        try {
            // 初始化微信处理类
            WeChatHelper.initWeChatHandler(context);
            // 设置微信好友分享内容
            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(shareName);
            weixinContent.setTitle(shareTitle);
            weixinContent.setTargetUrl(shareLink); // 点击分享内容跳转Url
            // Only null falls back to the bundled share_logo; any other string is passed to
            // UMImage as the icon source.
            weixinContent.setShareImage(null == shareIcon ? new UMImage(context, R.drawable.share_logo) : new UMImage(context, shareIcon));
            // 添加微信分享
            shareService.setShareMedia(weixinContent);
            // Posts to SHARE_MEDIA.WEIXIN only, so the Moments handler registered above is not
            // used here.
            shareService.postShare(context, SHARE_MEDIA.WEIXIN, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void payWithWeChat(Context context, WxapppayBean wxapppay) {
        // Each field comes unchanged from the bean, so the signature must already match these
        // exact values.
        PayReq req = new PayReq();
        req.appId = wxapppay.getAppId();
        req.partnerId = wxapppay.getParterId();
        req.prepayId = wxapppay.getPrepayId();
        req.packageValue = wxapppay.getPackageValue();
        req.nonceStr = wxapppay.getNonceStr();
        req.timeStamp = wxapppay.getTimeStamp();
        req.sign = wxapppay.getSign();
        // This call is outside any try/catch, so an exception from getApi or sendReq reaches the
        // caller.
        WXEntryActivity.getApi().sendReq(req);
    }
}
