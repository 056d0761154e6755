/*
 * Right-button handler on the photo picker: when a photo is selected, it posts that photo with the
 * picker's from value on the default EventBus and closes the picker.
 */
package com.cyrevex.master.moudle.personal;

import com.obratra.baselib.view.OnRightClickListener;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.enetbus.AlbumPhotoEvent;

class PhotoConfirmListener implements OnRightClickListener {

    final SelectPhotoActivity activity;

    PhotoConfirmListener(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // -1 is the adapter's value for no selection; any other value is a grid position, so it is
        // used directly as an index into the album's photo list.
        if (activity.adapter.selectedIndex == -1) {
            AppUtils.showToast(activity.context, "请选择照片");
        } else {
            de.greenrobot.event.EventBus.getDefault()
                    .post(new AlbumPhotoEvent(activity.album.getPhotos()
                            .get(activity.adapter.selectedIndex), activity.from));
            activity.finish();
        }
    }
}
