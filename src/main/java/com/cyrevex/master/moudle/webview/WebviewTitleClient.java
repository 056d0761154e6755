package com.cyrevex.master.moudle.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Puts the loaded page's title in the title bar.
 */
class WebviewTitleClient extends WebChromeClient {
    final BaseWebview activity;

    WebviewTitleClient(BaseWebview activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // This runs each time the page reports a title, and each call replaces the centre text.
        activity.titleLayout.setMidText(title);
    }
}
