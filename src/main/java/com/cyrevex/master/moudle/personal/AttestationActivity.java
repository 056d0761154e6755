/*
 * Collects a certification request: photos of both sides of an identity card, plus name, card
 * number and address, sent through PlatformApi. Each card image is picked through AddPhotoActivity
 * and comes back as an AlbumPhotoEvent or CameraPhotoEvent tagged with this class's simple name.
 * The image is cropped in CropImageActivity under request code 10, shown in the tapped slot and
 * uploaded. sideIndex remembers which slot was tapped across that round trip.
 */
package com.cyrevex.master.moudle.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.enetbus.AlbumPhotoEvent;
import com.cyrevex.master.model.enetbus.CameraPhotoEvent;
import com.cyrevex.master.model.user.LicensePicture;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttestationActivity extends BaseActivity implements View.OnClickListener {

    QTitleLayout titleView;
    ImageView frontImage;
    ImageView backImage;
    EditText nameEdit;
    EditText addressEdit;
    EditText idCardEdit;
    Button submitButton;
    /**
     * 0 means the front image and 1 the back; set on tap and read when the crop result returns.
     */
    int sideIndex = 0;
    /**
     * Must be non-empty, together with backPath, for submit to send anything.
     */
    String frontPath;
    String backPath;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_attestation);
    }

    @Override
    public void initView() {
        this.titleView = findView(R.id.titleView);
        this.frontImage = findView(R.id.iv_idcard1);
        this.backImage = findView(R.id.iv_idcard2);
        this.nameEdit = findView(R.id.et_name);
        this.addressEdit = findView(R.id.et_address);
        this.idCardEdit = findView(R.id.et_idcard);
        this.submitButton = findView(R.id.bt_update);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new AttestationBackListener(this));
        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initExtra() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_idcard1:
                // Both sides open the same picker with the same from tag, so sideIndex is the only
                // thing that tells their results apart.
                sideIndex = 0;
                startAddPhoto(context, AttestationActivity.class.getSimpleName());
                break;
            case R.id.iv_idcard2:
                sideIndex = 1;
                startAddPhoto(context, AttestationActivity.class.getSimpleName());
                break;
            case R.id.bt_update:
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order: photos first, then name, card number and address. The first
     * missing value stops the submit with its own toast. Text fields are trimmed, so input made
     * only of whitespace counts as missing.
     */
    private void submit() {

        String name = nameEdit.getText().toString().trim();
        String idcard = idCardEdit.getText().toString().trim();
        String address = addressEdit.getText().toString().trim();

        if (TextUtils.isEmpty(frontPath)) {
            AppUtils.showToast(context, "请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(backPath)) {
            AppUtils.showToast(context, "请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast(context, "请填写名字");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            AppUtils.showToast(context, "请填写身份证号码");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            AppUtils.showToast(context, "请填写地址");
            return;
        }

        // Front is added before back, so the position in the list tells which side each picture
        // is.
        List<LicensePicture> pictures = new ArrayList<>();
        pictures.add(new LicensePicture(frontPath));
        pictures.add(new LicensePicture(backPath));

        Map<String, Object> params = new HashMap<>();
        params.put("legalRepName", name);
        params.put("legalRepCredentialsNum", idcard);
        params.put("companyAddress", address);
        // The map holds the picture list itself, not a string, under licensePictures.
        params.put("licensePictures", pictures);

        PlatformApi.submitCertification(params, new AttestationSubmitCallback(this));
    }

    public static void startAddPhoto(Context context, String from) {
        Intent intent = new Intent(context, AddPhotoActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * UserInfoActivity handles the same event types, so the from tag decides which screen reacts.
     * A matching album photo's path becomes a file Uri for cropping.
     */
    public void onEvent(AlbumPhotoEvent event) {
        if (AttestationActivity.class.getSimpleName().equals(event.getFrom())) {
            File file = new File(event.getPhotoUpImageItem().getPath());
            startCrop(context, Uri.fromFile(file), AttestationActivity.class.getSimpleName(), 10);
        }
    }

    /**
     * A camera shot already has a content Uri, so it goes straight to cropping.
     */
    public void onEvent(CameraPhotoEvent event) {
        if (AttestationActivity.class.getSimpleName().equals(event.getFrom())) {
            startCrop(context, event.getImageUri(), AttestationActivity.class.getSimpleName(), 10);
        }
    }

    /**
     * CropImageActivity reads the imageUri and from extras and uses from to choose the output
     * size.
     */
    public static void startCrop(Activity activity, Uri imageUri, String from, int requestCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("imageUri", imageUri);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    onCropResult(resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    private void onCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // cropUri is a file Uri that CropImageActivity builds from the compressed file, so
            // getPath yields a file path for the upload.
            Uri cropUri = data.getParcelableExtra("cropUri");

            // The image goes into whichever slot was tapped last.
            if (sideIndex == 0) {
                frontImage.setImageURI(cropUri);
            }

            if (sideIndex == 1) {
                backImage.setImageURI(cropUri);
            }

            PlatformApi.uploadImage(new File(cropUri.getPath()), new AttestationUploadCallback(this));
        }

    }

}
