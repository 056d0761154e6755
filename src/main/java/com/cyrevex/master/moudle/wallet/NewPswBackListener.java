/*
 * Title-bar back handler that closes the new-payment-password screen by calling finish on
 * NewPayPswActivity.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

/** 
 * 
 * 返回按钮
 */
class NewPswBackListener implements OnLeftClickListener {

    final NewPayPswActivity activity;
    
    NewPswBackListener(NewPayPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }

}
