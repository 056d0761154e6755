/*
 * Opens the tapped album in SelectPhotoActivity. The PhotoFolder is taken from the adapter through
 * the AdapterView, and the album screen's from tag is forwarded unchanged.
 */
package com.cyrevex.master.moudle.personal;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    final AddPhotoActivity activity;

    AlbumItemClickListener(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoFolder album = (PhotoFolder) parent.getItemAtPosition(position);
        AddPhotoActivity.startSelectPhoto(activity.context, album, activity.from);
    }

}
