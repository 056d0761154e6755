/*
 * Back action in the title bar of the certification screen: it finishes the activity, and nothing
 * entered is kept.
 */
package com.cyrevex.master.moudle.personal;

import com.obratra.baselib.view.OnTitleClickListener;

class AttestationBackListener implements OnTitleClickListener {

    final AttestationActivity activity;

    AttestationBackListener(AttestationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
