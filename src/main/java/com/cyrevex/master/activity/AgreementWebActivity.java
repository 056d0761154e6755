/*
 * Shows the app agreement page in a WebView with JavaScript on, loading a fixed portal address
 * after ApiClient appends its shared request parameters. Page and browser-chrome callbacks and the
 * title bar's back button are each handled by a separate helper class that receives this screen.
 */
package com.cyrevex.master.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.ApiClient;

public class AgreementWebActivity extends BaseActivity {

    private QTitleLayout titleLayout;
    private WebView webView;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_permission_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        webView = findView(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every opening of this screen fetch the page from the network instead
        // of reusing a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(ApiClient.appendCommonParams("http://portal.example/site/appAgreement.html"));
    }

    @Override
    public void initData() {
        webView.setWebViewClient(new AgreementWebViewClient(this));
        webView.setWebChromeClient(new AgreementWebChromeClient(this));
    }



    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new AgreementFinishListener(this));
    }

    @Override
    public void afterInit() {

    }


}
