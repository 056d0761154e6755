/*
 * Title-bar right-click handler on the wallet screen that opens WalletSettingActivity with
 * ActivityJumper.startActivity, using the wallet activity's context.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnRightClickListener;
import com.cyrevex.master.helper.ActivityJumper;

/**
 * 钱包设置
 *
 */
class WalletSettingClickListener implements OnRightClickListener {

    final WalletActivity activity;
    
    WalletSettingClickListener(WalletActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRightClick() {
        ActivityJumper.startActivity(activity.context, WalletSettingActivity.class);
    }

}
