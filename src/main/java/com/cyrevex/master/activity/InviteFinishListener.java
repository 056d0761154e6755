package com.cyrevex.master.activity;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the invite code screen.
 */
class InviteFinishListener implements OnLeftClickListener {
    final InviteCodeActivity activity;

    InviteFinishListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Closes only this screen.
        activity.finish();
    }
}
