/*
 * After an agent request from the detail screen succeeds, marks the product agented and refreshes
 * the screen's buttons to match.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.login.BaseResponse;

class GoodsDetailAgentCallback extends JsonResponseHandler<BaseResponse> {

    final GoodsDetailActivity activity;

    GoodsDetailAgentCallback(GoodsDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleResult(int code, BaseResponse result) {
        onAgentResult(code, result);
    }

    public void onAgentResult(int code, BaseResponse result) {
        // A null or non-ok reply leaves both the flag and the buttons as they were.
        if (result != null && result.isOk()) {
            activity.product.setAgented(true);
            activity.updateButtons();
        }
    }
}
