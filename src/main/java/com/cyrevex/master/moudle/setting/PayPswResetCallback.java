/*
 * Handles the resetPayPassword response from mode 2 of ConfirmPswActivity. On a non-null ok
 * response it shows a toast and starts WalletSettingActivity through startActivityClearTop, while
 * a failure does nothing. Unlike the other callbacks, it does not call finish on the screen
 * itself.
 */
package com.cyrevex.master.moudle.setting;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.moudle.wallet.WalletSettingActivity;

class PayPswResetCallback extends JsonResponseHandler<BaseResponse> {

    final ConfirmPswActivity activity;

    PayPswResetCallback(ConfirmPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        onResetResult(statusCode, result);
    }

    public void onResetResult(int statusCode, BaseResponse response) {
        if (null != response && response.isOk()) {
            AppUtils.showToast(activity.activity, "重置密码成功");
            ActivityJumper.startActivityClearTop(activity.activity, WalletSettingActivity.class);
        }
    }
}
