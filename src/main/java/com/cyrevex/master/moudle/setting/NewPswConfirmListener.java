/*
 * Next-button handler for NewPswActivity: on a non-null validatePassword result it sends the
 * stored old password and the trimmed new input to updatePassword. A null result needs nothing
 * here, because validatePassword already showed a toast.
 */
package com.cyrevex.master.moudle.setting;

import android.view.View;

import com.cyrevex.master.api.PlatformApi;

class NewPswConfirmListener implements View.OnClickListener {
    final NewPswActivity activity;

     NewPswConfirmListener(NewPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String newPsw = activity.validatePassword();
        if (newPsw == null) {
            // 不做处理
        } else {
            PlatformApi.updatePassword(activity.oldPassword,
                    activity.newPswInput.getText().toString().trim(),  new NewPswSubmitCallback( this));
        }
    }
}
