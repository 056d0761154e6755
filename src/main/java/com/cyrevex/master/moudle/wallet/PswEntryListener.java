/*
 * Click handler on wallet settings that opens ConfirmPswActivity from the setting module via
 * startActivityWithType, passing type value 3.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.moudle.setting.ConfirmPswActivity;

class PswEntryListener implements View.OnClickListener {

    final WalletSettingActivity activity;

    PswEntryListener(WalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityJumper.startActivityWithType(activity.context, 3, ConfirmPswActivity.class);
    }
}
