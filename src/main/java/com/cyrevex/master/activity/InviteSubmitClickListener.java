package com.cyrevex.master.activity;

import android.text.TextUtils;
import android.view.View;

import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;

/**
 * Next on the invite screen: an empty code is refused, otherwise the server checks the code first and only an
 * accepted one starts the WeChat payment.
 */
class InviteSubmitClickListener implements View.OnClickListener {
    final InviteCodeActivity activity;

    InviteSubmitClickListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The code is trimmed, so a code of only spaces counts as empty. The same trimmed text is
        // sent for validation and later to becomeMaster.
        if (TextUtils.isEmpty(activity.inviteCodeEdit.getText().toString().trim())) {
            AppUtils.showToast(activity, activity.getString(R.string.invite_code_hint));
        } else {
            PlatformApi.validateInviteCode(activity.inviteCodeEdit.getText().toString().trim(), new InviteValidateCallback(activity));
        }
    }
}
