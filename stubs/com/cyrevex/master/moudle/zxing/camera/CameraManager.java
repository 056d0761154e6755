package com.cyrevex.master.moudle.zxing.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A stand-in for the device camera behind CaptureActivity. The host has no camera, so the frame is
 * read from the image file named by the system property "camera.frame" (none set: no frame).
 */
public class CameraManager {

    public static Bitmap takeFrame() {
        String path = System.getProperty("camera.frame");
        if (path == null) {
            return null;
        }
        try {
            byte[] data = Files.readAllBytes(new File(path).toPath());
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }
}
