/*
 * Shows and edits the profile of the User held by CyrevexAplication, and replaces the avatar.
 * Fields are filled from that User at start. Submitting sends the form map through
 * PlatformApi.updateProfile, whose callback receives this activity, the map and a refresh flag.
 * saveUserToCache writes edited fields back to the User and to ObjectFileStore. The avatar follows
 * the same picker, crop and upload chain as AttestationActivity, tagged with this class's simple
 * name.
 */
package com.cyrevex.master.moudle.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.config.ApiConfig;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.enetbus.AlbumPhotoEvent;
import com.cyrevex.master.model.enetbus.CameraPhotoEvent;
import com.cyrevex.master.model.user.User;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    QTitleLayout titleView;
    CircleImageView avatarView;
    EditText nicknameEdit;
    EditText wechatEdit;
    EditText qqEdit;
    EditText realNameEdit;
    EditText phoneEdit;
    TextView certifiedText;
    TextView levelText;
    RelativeLayout attestationLayout;
    RelativeLayout photoLayout;
    Button submitButton;
    ImageView certifiedIcon;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_info_layout);
    }

    @Override
    public void initView() {
        this.titleView = findView(R.id.titleView);
        this.avatarView = findView(R.id.iv_head);
        this.nicknameEdit = findView(R.id.et_nickname);
        this.wechatEdit = findView(R.id.et_wx);
        this.qqEdit = findView(R.id.et_qq);
        this.realNameEdit = findView(R.id.et_name);
        this.phoneEdit = findView(R.id.et_mobile);
        this.certifiedText = findView(R.id.tv_certified_ok);
        this.levelText = findView(R.id.et_level);
        this.attestationLayout = findView(R.id.rl_attestation);
        this.photoLayout = findView(R.id.rl_photo);
        this.submitButton = findView(R.id.bt_update);
        this.certifiedIcon = findView(R.id.tempid1);

        // Certified users see the certified label and icon instead of the certification row;
        // everyone else sees only the row.
        if (CyrevexAplication.getInstance().getUser().isCertified()) {
            ViewUtils.hide(attestationLayout);
        } else {
            ViewUtils.hide(certifiedText);
            ViewUtils.hide(certifiedIcon);
        }
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new UserInfoBackListener(this));
        photoLayout.setOnClickListener(this);
        attestationLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initExtra() {

    }

    /**
     * Null contact fields are shown as empty text; nickname, photo and level text are used as they
     * come.
     */
    final void loadUserInfo() {
        nicknameEdit.setText(CyrevexAplication.getInstance().getUser().getNickname());
        ImageLoader.getInstance().displayImage(CyrevexAplication.getInstance().getUser().getPhoto(),
                avatarView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
        wechatEdit.setText(CyrevexAplication.getInstance().getUser().getWechat() == null ? "" : CyrevexAplication.getInstance().getUser().getWechat());
        qqEdit.setText(CyrevexAplication.getInstance().getUser().getQq() == null ? "" : CyrevexAplication.getInstance().getUser().getQq());
        realNameEdit.setText(CyrevexAplication.getInstance().getUser().getName() == null ? "" : CyrevexAplication.getInstance().getUser().getName());
        phoneEdit.setText(CyrevexAplication.getInstance().getUser().getPhone() == null ? "" : CyrevexAplication.getInstance().getUser().getPhone());
        levelText.setText(CyrevexAplication.getInstance().getUser().getAgentLevel().getText());
    }

    /**
     * Every field is sent as typed, empty strings included; nothing is trimmed or checked.
     */
    private Map collectForm() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("nickname", nicknameEdit.getText().toString());
        params.put("wechat", wechatEdit.getText().toString());
        params.put("qq", qqEdit.getText().toString());
        params.put("name", realNameEdit.getText().toString());
        params.put("phone", phoneEdit.getText().toString());
        return params;
    }

    /**
     * The map is handed to the callback as well, together with refresh; the update button passes
     * true.
     */
    void submitInfo(Map update, boolean refresh) {
        PlatformApi.updateProfile(update, new UserInfoUpdateCallback(this, refresh, update));
    }

    /**
     * Copies the edited text into the shared User in place and persists it, so later calls to
     * getUser see the new values. The avatar is not touched here.
     */
    final void saveUserToCache() {
        User cached = CyrevexAplication.getInstance().getUser();
        cached.setName(realNameEdit.getText().toString());
        cached.setNickname(nicknameEdit.getText().toString());
        cached.setPhone(phoneEdit.getText().toString());
        cached.setQq(qqEdit.getText().toString());
        cached.setWechat(wechatEdit.getText().toString());
        ObjectFileStore.saveObject(cached);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_update:
                submitInfo(collectForm(), true);
                break;
            case R.id.rl_photo:
                startAddPhoto(context, UserInfoActivity.class.getSimpleName());
                break;
            case R.id.rl_attestation:
                // The certification state is read again at tap time rather than relying on the row
                // being hidden.
                if (!CyrevexAplication.getInstance().getUser().isCertified()) {
                    ActivityJumper.startActivity(context, AttestationActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same as AttestationActivity.startAddPhoto; the from extra is what lets this screen pick out
     * its own photo events.
     */
    public static void startAddPhoto(Context context, String from) {
        Intent intent = new Intent(context, AddPhotoActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Album photos tagged for another screen are ignored; a matching photo's path becomes a file
     * Uri for the crop screen.
     */
    public void onEvent(AlbumPhotoEvent event) {
        if (UserInfoActivity.class.getSimpleName().equals(event.getFrom())) {
            File file = new File(event.getPhotoUpImageItem().getPath());
            startCrop(context, Uri.fromFile(file), UserInfoActivity.class.getSimpleName(), 10);
        }
    }

    public void onEvent(CameraPhotoEvent event) {
        if (UserInfoActivity.class.getSimpleName().equals(event.getFrom())) {
            startCrop(context, event.getImageUri(), UserInfoActivity.class.getSimpleName(), 10);
        }
    }

    /**
     * Request code 10 brings the cropped image back to onActivityResult below.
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
            Uri cropUri = data.getParcelableExtra("cropUri");
            // The new avatar is shown right away from the local file, before the upload finishes.
            avatarView.setImageURI(cropUri);
            // The compressed file from CropImageActivity is uploaded; UserInfoUploadCallback
            // receives this activity.
            PlatformApi.uploadImage(new File(cropUri.getPath()), new UserInfoUploadCallback(this));
        }
    }

    /**
     * Joins ApiConfig.imageBaseUrl and photoPath by plain concatenation, adding no separator, so
     * any slash must already be on one side. The map's single entry is keyed photo.
     */
    Map buildPhotoParams(String photoPath) {
        Map<String, String> params = new HashMap<>();
        params.put("photo", ApiConfig.imageBaseUrl + photoPath);
        return params;
    }

}
