/*
 * Handles the server's reply to an attestation submit: on a successful reply it tells the user the
 * upload succeeded and is awaiting review, then closes the activity it was built with.
 */
package com.cyrevex.master.moudle.personal;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

class AttestationSubmitCallback extends JsonResponseHandler<BaseResponse> {

    final AttestationActivity activity;

    AttestationSubmitCallback(AttestationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse response) {
        handleSubmit(statusCode, response);
    }

    /**
     * Only a non-null, OK reply has any effect; any other reply, including null, is ignored
     * without a message, so the activity stays open.
     */
    public void handleSubmit(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            AppUtils.showToast(activity.context, "认证上传成功，等待审核");
            activity.finish();
        }
    }
}
