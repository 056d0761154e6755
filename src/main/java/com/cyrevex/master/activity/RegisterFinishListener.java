package com.cyrevex.master.activity;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the registration form.
 */
class RegisterFinishListener implements OnLeftClickListener {
    final RegisterAvtivity activity;

    RegisterFinishListener(RegisterAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Closes only this screen.
        activity.finish();
    }
}
