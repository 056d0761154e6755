package com.cyrevex.master.moudle.wallet;

import com.jungly.gridpasswordview.h;

/**
 * 监听密码输入结束
 *
 */
class PayPswInputListener implements h {

    /**
     * Only the second callback, which receives the full password, triggers verification; the first
     * is ignored.
     */
    final PayPswActivity activity;
    
    PayPswInputListener(PayPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(String psw) {
        
    }

    @Override
    public void b(String psw) {
        activity.verifyPassword(psw);
    }

}
