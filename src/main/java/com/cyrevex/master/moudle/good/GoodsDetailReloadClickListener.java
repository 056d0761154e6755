package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.api.ApiClient;
import com.cyrevex.master.app.CyrevexAplication;

/**
 * Retries the detail page with the common request parameters appended to the product URL, and the
 * commission hidden from users without agent rights, as on the first load.
 */
class GoodsDetailReloadClickListener implements View.OnClickListener{

    final GoodsDetailActivity activity;

    GoodsDetailReloadClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = ApiClient.appendCommonParams(activity.product.getProductDetailURL());
        if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
            url += "&hideCommission=true";
        }
        activity.webView.loadUrl(url);
    }
}
