/*
 * Title-bar back handler that closes the withdrawal screen by calling finish.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class WithDrawalsBackListener implements OnLeftClickListener{

    final WithDrawalsActivity activity;
    
    WithDrawalsBackListener(WithDrawalsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }
    
}
