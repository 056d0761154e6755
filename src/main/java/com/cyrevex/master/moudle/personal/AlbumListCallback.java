/*
 * Receives the loaded albums and sorts the passed list in place by PhotoFolder's natural ordering.
 * It then appends them to the activity's album list and refreshes the adapter.
 */
package com.cyrevex.master.moudle.personal;

import java.util.Collections;
import java.util.List;

class AlbumListCallback implements AlbumListListener {

    final AddPhotoActivity activity;

    AlbumListCallback(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlbumsLoaded(List<PhotoFolder> albumList) {
        Collections.sort(albumList);

        activity.albums.addAll(albumList);
        activity.albumAdapter.notifyDataSetChanged();
    }

}
