package com.cyrevex.master.moudle.zxing.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A stand-in for the device camera behind CaptureActivity. The host has no camera, so the frame is
 * read from the image file named by the system property "camera.frame" (none set: no frame).
 */
public class CameraManager {

    public static Bitmap takeFrame() {
        String path = System.getProperty("camera.frame");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
