/*
 * Submit click handler for NewPayPswActivity that sends the collected password with
 * PlatformApi.setPayPassword and a NewPswCallback.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.api.PlatformApi;

/**
 * 点击确认
 */
class NewPswSubmitListener implements View.OnClickListener {

    final NewPayPswActivity activity;
    
    NewPswSubmitListener(NewPayPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // collectPassword is called twice, once to test for null and again for the value sent; a
        // null result sends nothing.
        if (activity.collectPassword()!=null) {
            PlatformApi.setPayPassword(activity.collectPassword(),
                    new NewPswCallback(this));
        }
    }

}
