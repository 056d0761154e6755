package com.cyrevex.master.activity;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the password reset form.
 */
class RestPswFinishListener implements OnLeftClickListener {
    final RestPswActivity activity;

    RestPswFinishListener(RestPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Closes only this screen.
        activity.finish();
    }
}
