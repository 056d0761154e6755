/*
 * Closes the user info screen when its left title-bar button is pressed; nothing is submitted from
 * here.
 */
package com.cyrevex.master.moudle.personal;

import com.obratra.baselib.view.OnLeftClickListener;

class UserInfoBackListener implements OnLeftClickListener {

    final UserInfoActivity activity;

    UserInfoBackListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
