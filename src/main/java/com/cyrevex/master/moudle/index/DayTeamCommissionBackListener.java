/*
 * Closes the team commission screen by finishing its activity when the title bar's left image is
 * tapped.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.OnLeftImageViewClickListener;

class DayTeamCommissionBackListener implements OnLeftImageViewClickListener {
    final DayTeamCommissionActivity activity;

    DayTeamCommissionBackListener(DayTeamCommissionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        activity.finish();
    }
}
