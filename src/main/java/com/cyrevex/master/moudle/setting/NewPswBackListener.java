/*
 * Closes the given NewPswActivity when its title bar's left icon is clicked, by calling finish on
 * it.
 */
package com.cyrevex.master.moudle.setting;

import com.obratra.baselib.view.OnLeftClickListener;

class NewPswBackListener implements OnLeftClickListener {
      final NewPswActivity activity;

    NewPswBackListener(NewPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
