/*
 * Creates a new MediaStore image entry for the camera to write into, then starts the capture from
 * AddPhotoActivity with request code 1.
 */
package com.cyrevex.master.moudle.personal;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements View.OnClickListener {

    final AddPhotoActivity activity;

    CameraClickListener(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "master" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "");

        // Stored on the activity before launch because the photo's location is taken from here,
        // not from the result Intent.
        activity.photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);

        AddPhotoActivity.startCamera(activity.context, activity.photoUri, 1);
    }

}
