package com.cyrevex.master.activity;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;

import java.util.Map;

/**
 * Next on the reset form: a valid form goes on to the code step (type 1 = reset password).
 */
class RestPswNextClickListener implements View.OnClickListener {
    final RestPswActivity activity;

    RestPswNextClickListener(RestPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null map means the form is not valid, and nothing opens.
        Map params = activity.buildResetParams();
        if (params != null) {
            ActivityJumper.startActivityWithMapAndType(activity, params, VerifyCodeActivity.TYPE_RESET, VerifyCodeActivity.class);
        }
    }
}
