/*
 * Handles the server's reply to binding a teacher by phone. Success closes the screen with
 * RESULT_OK so the caller reloads, and a refusal shows the server's own message.
 */
package com.cyrevex.master.activity;

import android.app.Activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Teacher bound: RESULT_OK tells the home screen to reload.
 */
class ApprenticeCallback extends JsonResponseHandler<BaseResponse> {
    final ApprenticeActivity activity;

    ApprenticeCallback(ApprenticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        // A null result matches neither branch, so the screen stays open and no message is shown.
        if (result != null && result.isOk()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
