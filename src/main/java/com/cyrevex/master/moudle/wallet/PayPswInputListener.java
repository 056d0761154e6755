/*
 * Password-grid listener for the payment-password screen that ignores per-character changes and
 * hands only a finished entry to verifyPassword.
 */
package com.cyrevex.master.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 监听密码输入结束
 *
 */
class PayPswInputListener implements GridPasswordView.OnPasswordChangedListener {

    final PayPswActivity activity;
    
    PayPswInputListener(PayPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(String psw) {
        
    }

    @Override
    public void onInputFinish(String psw) {
        activity.verifyPassword(psw);
    }

}
