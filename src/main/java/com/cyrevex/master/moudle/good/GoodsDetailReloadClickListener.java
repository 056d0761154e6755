package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.api.ApiClient;

/**
 * Retries the detail page with the common request parameters appended to the product URL.
 */
class GoodsDetailReloadClickListener implements View.OnClickListener{

    final GoodsDetailActivity activity;

    GoodsDetailReloadClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(ApiClient.appendCommonParams(activity.product.getProductDetailURL()));
    }
}
