/*
 * Checks the order status after the WeChat payment. A paid order binds the typed invite code
 * through becomeMaster, and InviteMasterCallback takes the next step.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.R;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Pay status reply: only a paid order binds the invite code; unpaid, agent rights stay locked.
 */
class InviteBindCallback extends JsonResponseHandler<BaseResponse> {
    final InviteCodeActivity activity;

    InviteBindCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse result) {
        // Any null or not-ok reply counts as unpaid, so the user sees the fixed unpaid message
        // rather than a server message.
        if (result != null && result.isOk()) {
            LoadingDialogUtil.show(activity);
            // Reads the code from the edit box again and trims it as on submit, so the bound code
            // is whatever the box holds now.
            PlatformApi.becomeMaster(activity.inviteCodeEdit.getText().toString().trim(), new InviteMasterCallback(activity));
        } else {
            AppUtils.showToast(activity, activity.getString(R.string.invite_unpaid));
        }
    }
}
