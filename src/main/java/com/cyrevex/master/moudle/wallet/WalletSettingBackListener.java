/*
 * Title-bar back handler that closes the wallet settings screen by calling finish on
 * WalletSettingActivity.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class WalletSettingBackListener implements OnLeftClickListener {

    final WalletSettingActivity activity;
    
    WalletSettingBackListener(WalletSettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }

}
