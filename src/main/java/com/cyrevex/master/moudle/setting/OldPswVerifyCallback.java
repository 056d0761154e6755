/*
 * Handles the checkPayPassword response for stage 1 of mode 3 in ConfirmPswActivity. A null or
 * not-ok response changes nothing, so the user can retry; on success it moves the screen to stage
 * 2.
 */
package com.cyrevex.master.moudle.setting;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.login.BaseResponse;

class OldPswVerifyCallback extends JsonResponseHandler<BaseResponse> {
    final ConfirmPswActivity activity;
    final String password;

    OldPswVerifyCallback(ConfirmPswActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        onVerifyResult(statusCode, result);
    }

    public void onVerifyResult(int statusCode, BaseResponse response) {
        if (null == response || !response.isOk()) {
            return;
        }
        // Uses the password captured when the request was sent rather than rereading the field.
        activity.oldPsw = password;
        // 支付密码校验成功，设置新支付密码
        activity.stage = 2;
        activity.pswInput.setText("");
        activity.showSetPayPswStep();
    }
}
