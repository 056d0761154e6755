/*
 * Closes the day-sales screen by finishing the activity it was given when the title bar's left
 * image is tapped.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.OnLeftImageViewClickListener;

class DaySaleBackListener implements OnLeftImageViewClickListener {
    final DaySaleMountActivity activity;

    DaySaleBackListener(DaySaleMountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick() {
        activity.finish();
    }
}
