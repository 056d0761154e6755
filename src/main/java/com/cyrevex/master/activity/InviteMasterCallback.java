/*
 * Handles the reply to binding the invite code. Success asks for the profile again so the new
 * rights can be read, a refusal shows the server's message, and a null reply does nothing.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Invite code bound: reloads the profile, which now carries the agent rights.
 */
class InviteMasterCallback extends JsonResponseHandler<BaseResponse> {
    final InviteCodeActivity activity;

    InviteMasterCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        if (result != null && result.isOk()) {
            // The profile reply is handled by InviteProfileCallback, which stores the user and
            // closes this screen.
            PlatformApi.getProfile(new InviteProfileCallback(activity));
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
