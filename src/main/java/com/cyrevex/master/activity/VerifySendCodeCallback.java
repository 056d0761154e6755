/*
 * Handles the reply to the send-code request. Success gives a fixed "code sent" message, and a
 * refusal shows the server's message.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.R;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Send-code reply: tells the user the code is on its way.
 */
class VerifySendCodeCallback extends JsonResponseHandler<BaseResponse> {
    final VerifyCodeActivity activity;

    VerifySendCodeCallback(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        // Only the message changes here, because the countdown already started when the link was
        // tapped.
        if (result != null && result.isOk()) {
            AppUtils.showToast(activity, activity.getString(R.string.verify_code_sent));
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
