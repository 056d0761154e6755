package com.cyrevex.master.activity;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the teacher screen.
 */
class ApprenticeFinishListener implements OnLeftClickListener {
    final ApprenticeActivity activity;

    ApprenticeFinishListener(ApprenticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Closes only this screen.
        activity.finish();
    }
}
