/*
 * Closes the photo picker when its left title-bar button is pressed, without posting any photo
 * event.
 */
package com.cyrevex.master.moudle.personal;

import com.obratra.baselib.view.OnLeftClickListener;

class SelectPhotoBackListener implements OnLeftClickListener {

    final SelectPhotoActivity activity;

    SelectPhotoBackListener(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
