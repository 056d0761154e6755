/*
 * Handles the changePayPassword response from stage 2 of ConfirmPswActivity. Only a non-null ok
 * response shows a success toast and finishes the screen; otherwise the screen stays in stage 2
 * with its input, so another submit retries the change.
 */
package com.cyrevex.master.moudle.setting;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

class PayPswChangedCallback extends JsonResponseHandler<BaseResponse> {
    final ConfirmPswActivity activity;

    PayPswChangedCallback(ConfirmPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        onPswChanged(statusCode, result);
    }

    public void onPswChanged(int statusCode, BaseResponse response) {
        if (null == response || !response.isOk()) {
            return;
        }

        AppUtils.showToast(activity.activity, "修改密码成功");
        activity.finish();
    }
}
