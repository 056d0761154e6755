/*
 * The caller must use newInstance, then attach and setListener, before executing the task, because
 * doInBackground reads the activity and onPostExecute calls the listener with no null check.
 * Folders come back in the order their names first appear in a newest-first scan. Photos inside
 * each folder keep that same order. The Boolean parameters do not affect the result.
 */
package com.cyrevex.master.moudle.personal;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore off the UI thread and groups them by folder; the
 * listener gets the folders on the UI thread.
 */
class AlbumLoadTask extends AsyncTask<Boolean, Void, List<PhotoFolder>> {

    private AddPhotoActivity activity;
    private AlbumListListener listener;

    static AlbumLoadTask newInstance() {
        return new AlbumLoadTask();
    }

    void attach(AddPhotoActivity activity) {
        this.activity = activity;
    }

    void setListener(AlbumListListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<PhotoFolder> doInBackground(Boolean... params) {
        Map<String, PhotoFolder> folders = new LinkedHashMap<>();
        // The two projected columns are read by index below: 0 is the file path and 1 is the
        // bucket display name.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor skips the loop, so the task returns an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Photo photo = new Photo();
                photo.setPath(cursor.getString(0));
                photo.setName(new File(cursor.getString(0)).getName());
                // Rows with the same bucket name share one folder. For example, two rows from a
                // bucket named Camera add both photos to a single PhotoFolder, and its count
                // becomes 2.
                PhotoFolder folder = folders.get(cursor.getString(1));
                if (folder == null) {
                    folder = new PhotoFolder();
                    folder.name = cursor.getString(1);
                    folder.photos = new ArrayList<>();
                    folders.put(folder.name, folder);
                }
                folder.photos.add(photo);
                // count is reset after every add, so it always equals photos.size().
                folder.count = folder.photos.size();
            }
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    @Override
    protected void onPostExecute(List<PhotoFolder> folders) {
        listener.onAlbumsLoaded(folders);
    }
}
