/*
 * Each time the screen resumes, it takes one frame from CameraManager, shows it and tries to
 * decode it. Decoded text is posted on the default EventBus and the screen finishes. A failed
 * decode leaves the screen open with the scan_none text, and the next resume tries again.
 */
package com.cyrevex.master.moudle.zxing.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.model.enetbus.EventBusScanning;
import com.cyrevex.master.moudle.zxing.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import de.greenrobot.event.EventBus;

/**
 * 扫描条码: decodes the barcode in the camera's frame and posts its text as EventBusScanning.
 */
public class CaptureActivity extends Activity {

    ImageView previewView;  // 相机画面
    TextView  statusView;   // 提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        previewView = (ImageView) findViewById(R.id.preview_view);
        statusView = (TextView) findViewById(R.id.status_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bitmap frame = CameraManager.takeFrame();
        // Without a frame nothing is shown or posted; the screen stays as it was.
        if (frame == null) {
            return;
        }
        previewView.setImageBitmap(frame);
        String code = decode(frame);
        if (code == null) {
            statusView.setText(R.string.scan_none);
            return;
        }
        EventBus.getDefault().post(new EventBusScanning(code));
        finish();
    }

    /**
     * Copies the bitmap's ARGB pixels into an RGBLuminanceSource, binarizes them with
     * HybridBinarizer and lets MultiFormatReader try its formats. NotFoundException becomes null.
     */
    static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One int per pixel, so a 640x480 frame needs 307,200 entries.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(bitmap).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
