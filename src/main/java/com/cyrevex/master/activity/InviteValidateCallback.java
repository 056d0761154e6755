package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Invite code check reply: an accepted code starts the WeChat payment; a refused one shows the server's message and
 * nothing is paid.
 */
class InviteValidateCallback extends JsonResponseHandler<BaseResponse> {
    final InviteCodeActivity activity;

    InviteValidateCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        if (result != null && result.isOk()) {
            // Payment starts only after the server accepts the code. A null reply does nothing.
            activity.startWxPay();
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
