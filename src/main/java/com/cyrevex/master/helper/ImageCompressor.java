package com.cyrevex.master.helper;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a JPEG file in the app's cache folder, ready for upload.
 */
public class ImageCompressor {

    public static File compressToFile(Context context, Bitmap bitmap) {
        // The timestamp gives each call its own file name; nothing here deletes old files.
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 80 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (IOException e) {
            // On IOException the file is still returned and may be missing or partial.
            e.printStackTrace();
        }
        return file;
    }
}
