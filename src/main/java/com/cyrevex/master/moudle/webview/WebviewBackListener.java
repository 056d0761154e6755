package com.cyrevex.master.moudle.webview;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Closes the web page screen when the title bar's left image is tapped.
 */
class WebviewBackListener implements OnLeftClickListener {
    final BaseWebview activity;

    WebviewBackListener(BaseWebview activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // The screen closes outright, and pages visited inside the WebView are not stepped back.
        activity.finish();
    }
}
