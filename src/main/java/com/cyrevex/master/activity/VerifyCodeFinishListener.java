package com.cyrevex.master.activity;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the code screen.
 */
class VerifyCodeFinishListener implements OnLeftClickListener {
    final VerifyCodeActivity activity;

    VerifyCodeFinishListener(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Closes only this screen.
        activity.finish();
    }
}
