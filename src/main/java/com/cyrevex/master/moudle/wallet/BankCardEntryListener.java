/*
 * Click handler on the wallet settings screen that opens BankCardActivity through
 * ActivityJumper.startActivityWithType, using the settings activity's context and type value 1.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;

/**
 * 进入银行卡
 *
 */
class BankCardEntryListener implements View.OnClickListener {

    final WalletSettingActivity activity;

    BankCardEntryListener(WalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityJumper.startActivityWithType(activity.context, 1, BankCardActivity.class);
    }
}
