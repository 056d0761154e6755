/*
 * Handles the reply to a cancel request: a successful cancel clears the product's agented flag and
 * redraws the detail buttons.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.login.BaseResponse;

class GoodsDetailCancelAgentCallback extends JsonResponseHandler<BaseResponse> {

    final GoodsDetailActivity activity;

    GoodsDetailCancelAgentCallback(GoodsDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleResult(int code, BaseResponse result) {
        onCancelAgentResult(code, result);
    }

    public void onCancelAgentResult(int code, BaseResponse result) {
        // A null or failed reply keeps the current flag and buttons, so the two stay consistent.
        if (result != null && result.isOk()) {
            activity.product.setAgented(false);
            activity.updateButtons();
        }
    }
}
