package com.cyrevex.master.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the agreement page inside the page's WebView.
 */
class AgreementWebViewClient extends WebViewClient {
    final AgreementWebActivity activity;

    AgreementWebViewClient(AgreementWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps every link inside this WebView instead of
        // handing it to a browser.
        view.loadUrl(url);
        return true;
    }
}
