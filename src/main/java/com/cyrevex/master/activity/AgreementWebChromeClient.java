/*
 * Shows the title that the loaded agreement page reports in the middle of the agreement screen's
 * title bar.
 */
package com.cyrevex.master.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;

/**
 * Shows the agreement page's own title in the title bar.
 */
class AgreementWebChromeClient extends WebChromeClient {
    final AgreementWebActivity activity;

    AgreementWebChromeClient(AgreementWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Finds the title bar on every call, so the activity's layout must hold a QTitleLayout with
     * the id titleView.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        ((QTitleLayout) activity.findViewById(R.id.titleView)).setMidText(title);
    }
}
