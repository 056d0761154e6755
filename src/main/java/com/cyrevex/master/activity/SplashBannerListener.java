package com.cyrevex.master.activity;

import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.moudle.banner.OnGuideJumpListener;

/**
 * Jump button of the last guide page: a stored user goes to the main screen, anyone else to the
 * login screen; the splash closes either way.
 */
class SplashBannerListener implements OnGuideJumpListener {
    final SplashActivity activity;

    SplashBannerListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJump() {
        // The only check is whether getUser() returns a stored user.
        if (CyrevexAplication.getInstance().getUser() != null) {
            ActivityJumper.startActivityAndFinish(activity, MainActivity.class);
        } else {
            ActivityJumper.startActivityAndFinish(activity, LoginActivity.class);
        }
    }
}
