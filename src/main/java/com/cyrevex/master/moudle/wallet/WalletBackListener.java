/*
 * Title-bar back handler that closes the wallet screen by calling finish on WalletActivity.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * 返回
 *
 */
class WalletBackListener implements OnLeftClickListener {

    final WalletActivity activity;
    
    WalletBackListener(WalletActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }

}
