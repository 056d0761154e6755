/*
 * Handles the updatePassword response, ignoring a null or not-ok one. On success it shows a toast,
 * closes ConfirmPswActivity through AppManager and finishes the NewPswActivity reached through the
 * listener, so both password screens are closed.
 */
package com.cyrevex.master.moudle.setting;

import com.obratra.baselib.view.AppManager;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

class NewPswSubmitCallback extends JsonResponseHandler<BaseResponse> {

    final NewPswConfirmListener parentListener;

    NewPswSubmitCallback(NewPswConfirmListener listener) {
        this.parentListener = listener;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        onModifyResult(statusCode, result);
    }

    public void onModifyResult(int statusCode, BaseResponse response) {
        if (null == response || !response.isOk()) {
            return;
        }

        AppUtils.showToast(parentListener.activity.activity, "修改成功");
        AppManager.getInstance().finishActivity(ConfirmPswActivity.class);
        parentListener.activity.finish();
    }
}
