/*
 * Lets the user rotate and crop the image given in the imageUri extra, then returns a compressed
 * copy as the cropUri extra with RESULT_OK. The from extra picks the output size: 800 by 450 for
 * AttestationActivity and 400 by 400 for UserInfoActivity. On done it also asks ActivityStack to
 * finish AddPhotoActivity before closing itself.
 */
package com.cyrevex.master.moudle.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.obratra.baselib.view.ActivityStack;
import com.obratra.baselib.view.BaseActivity;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.ImageCompressor;

import java.io.File;

import cropper.CropImageView;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {

    CropImageView cropView;
    ImageView rotateButton;
    ImageView cancelButton;
    ImageView doneButton;
    private Uri sourceUri;
    private String from;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_crop_image);
        setTitleBarColor(R.color.tiltle_colors);
    }

    @Override
    public void initView() {
        this.cropView = this.findView(R.id.cropImageView);
        this.rotateButton = this.findView(R.id.iv_rorate);
        this.cancelButton = this.findView(R.id.iv_cancle);
        this.doneButton = this.findView(R.id.iv_done);
        cropView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void initData() {
        sourceUri = (Uri) getIntent().getParcelableExtra("imageUri");
        from = getIntent().getStringExtra("from");
        cropView.setImageUri(sourceUri);
        cropView.setFixedAspectRatio(false);
    }

    @Override
    public void initListener() {
        cancelButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    @Override
    public void initExtra() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rorate:
                // Each tap turns the image a further 90 degrees.
                cropView.rotateImage(90);
                break;
            case R.id.iv_cancle:
                // Finishing without setResult gives RESULT_CANCELED, which both callers ignore.
                finish();
                break;
            case R.id.iv_done:
                Bitmap result = null;
                if (from.equals(AttestationActivity.class.getSimpleName())) {
                    // 800 by 450 is a 16:9 frame.
                    result = cropView.getCroppedImage(800, 450);
                } else if (from.equals(UserInfoActivity.class.getSimpleName())) {
                    result = cropView.getCroppedImage(400, 400);
                }

                File compressed = ImageCompressor.compressToFile(context, result);
                Uri compressedUri = Uri.fromFile(compressed);
                Intent intent = new Intent();
                intent.putExtra("cropUri", compressedUri);
                setResult(RESULT_OK, intent);
                // Closes the album screen still below this one, so the result lands on the caller.
                ActivityStack.getInstance().finishActivity(AddPhotoActivity.class);
                finish();
                break;
        }

    }

}
