/*
 * Back action in the title bar of the album screen: it closes the activity without setting a
 * result.
 */
package com.cyrevex.master.moudle.personal;

import com.obratra.baselib.view.OnTitleClickListener;

class AddPhotoBackListener implements OnTitleClickListener {

    final AddPhotoActivity activity;

    AddPhotoBackListener(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
