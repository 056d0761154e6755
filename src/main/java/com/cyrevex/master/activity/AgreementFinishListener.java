package com.cyrevex.master.activity;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the agreement page.
 */
class AgreementFinishListener implements OnLeftClickListener {
    /**
     * Held so the back button can close this page.
     */
    final AgreementWebActivity activity;

    AgreementFinishListener(AgreementWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
