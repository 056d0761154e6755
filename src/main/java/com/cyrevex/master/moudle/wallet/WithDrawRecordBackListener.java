/*
 * Title-bar back handler that closes the withdrawal record screen by calling finish.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class WithDrawRecordBackListener implements OnLeftClickListener{

    final WithDrawRecordActivity activity;
    
    WithDrawRecordBackListener(WithDrawRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }
    
}
