/*
 * Drives the product detail web page. Link taps are routed by the user's agent status. The page
 * start, error and finish events share the activity's isVisible flag, which decides between
 * showing the page and showing the failure layout. Calls arrive as onPageStarted, then
 * onReceivedError if loading fails, then onPageFinished, which reads the flag.
 */
package com.cyrevex.master.moudle.good;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.helper.Navigator;

class GoodsDetailWebViewClient extends WebViewClient{

    final GoodsDetailActivity activity;

    GoodsDetailWebViewClient(GoodsDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Users without agent rights are sent to the invite-code screen, and returning true stops
        // the WebView from following the link. For agent users, Navigator handles local links, and
        // any other link falls back to the default so the WebView loads it.
        if (CyrevexAplication.getInstance().getUser().isEnableAgent()) {
            if (!Navigator.handleLocalUrl(activity.context, view, url)) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        } else {
            ActivityJumper.startActivity(activity.context, InviteCodeActivity.class);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LoadingDialogUtil.dismiss();
        activity.failLayout.setVisibility(View.GONE);
        // The bottom bar appears only when the screen was opened with position 1.
        if (activity.isVisible) {
            if (activity.position == 1)
                activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.webView.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(activity.context, "加载失败，请重试");
            activity.failLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LoadingDialogUtil.show(activity.context);
        activity.isVisible = true;
        // A missing network marks the load as failed before any error callback arrives.
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            activity.isVisible = false;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.isVisible = false;
    }
}
