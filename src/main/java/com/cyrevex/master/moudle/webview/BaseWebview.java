package com.cyrevex.master.moudle.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;

/**
 * Shows the web page whose URL comes in the "value" extra, under a title bar that takes the
 * page's title and closes the screen from its left image.
 */
public class BaseWebview extends BaseActivity {

    QTitleLayout titleLayout;
    private WebView webView;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_base_webview);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        webView = findView(R.id.webView);
        // initView runs before initData, so JavaScript is on before the page loads.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initData() {
        // With a WebViewClient set, links open inside this WebView and not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebviewTitleClient(this));
        // The URL comes from the "value" string extra.
        webView.loadUrl(getIntent().getStringExtra("value"));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new WebviewBackListener(this));
    }
}
