/*
 * Closes the given SettingActivity when its title bar's left icon is clicked, by calling finish on
 * it.
 */
package com.cyrevex.master.moudle.setting;

import com.obratra.baselib.view.OnLeftClickListener;

class SettingBackListener implements OnLeftClickListener{

    final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
