/*
 * Closes the given ConfirmPswActivity when its title bar's left icon is clicked, by calling finish
 * on it.
 */
package com.cyrevex.master.moudle.setting;

import com.obratra.baselib.view.OnLeftClickListener;

class ConfirmBackListener implements OnLeftClickListener {

    final ConfirmPswActivity activity;

     ConfirmBackListener(ConfirmPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
