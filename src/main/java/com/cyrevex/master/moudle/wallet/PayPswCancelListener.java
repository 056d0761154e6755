/*
 * Cancel click handler that closes the payment-password screen with finish.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

/**
 * 点击取消
 *
 */
class PayPswCancelListener implements View.OnClickListener {

    final PayPswActivity activity;
    
    PayPswCancelListener(PayPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
