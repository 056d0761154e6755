/*
 * Opens the agreement web page from the invite code screen when its agreement link is tapped.
 */
package com.cyrevex.master.activity;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;

/**
 * The agreement link under the invite form.
 */
class InviteAgreementClickListener implements View.OnClickListener {
    final InviteCodeActivity activity;

    InviteAgreementClickListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped view is ignored, because the target screen is always the same.
     */
    @Override
    public void onClick(View v) {
        ActivityJumper.startActivity(activity, AgreementWebActivity.class);
    }
}
