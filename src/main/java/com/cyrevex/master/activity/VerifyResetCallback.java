/*
 * Handles the password reset reply. Success posts the phone and new password so the login screen
 * can be filled in, and then this screen closes.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.R;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.enetbus.RestPswEvent;
import com.cyrevex.master.model.login.BaseResponse;

import de.greenrobot.event.EventBus;

/**
 * Reset reply: RestPswEvent closes the reset form and fills the login screen with the phone and
 * the new password.
 */
class VerifyResetCallback extends JsonResponseHandler<BaseResponse> {
    final VerifyCodeActivity activity;

    VerifyResetCallback(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        // A null reply matches neither branch and leaves the screen open.
        if (result != null && result.isOk()) {
            AppUtils.showToast(activity, activity.getString(R.string.reset_psw_done));
            // Both values are read back from the map the reset form passed in, which submitCode
            // reused for the request.
            EventBus.getDefault().post(new RestPswEvent((String) activity.params.get("cellphone"), (String) activity.params.get("newPassword")));
            activity.finish();
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
