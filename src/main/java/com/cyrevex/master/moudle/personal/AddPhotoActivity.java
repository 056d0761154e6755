/*
 * Lists the device's photo albums and offers the camera as a second source for a single picture.
 * Albums come from an AlbumLoadTask, whose callback sorts them into the shared albums list.
 * Tapping an album opens SelectPhotoActivity. The camera button stores a new media Uri in photoUri
 * and launches the capture with request code 1. After a successful capture, the Uri and the
 * caller's from tag are posted as a CameraPhotoEvent on the default EventBus, and the screen
 * closes.
 */
package com.cyrevex.master.moudle.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.model.enetbus.CameraPhotoEvent;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoActivity extends BaseActivity {

    QTitleLayout titleView;
    ListView albumListView;
    ImageView cameraButton;
    Uri photoUri;
    /**
     * Owned by this activity and handed to the adapter by reference, so AlbumListCallback fills it
     * in place and then only has to notify the adapter.
     */
    List<PhotoFolder> albums = new ArrayList<>();
    AlbumAdapter albumAdapter;
    String from;
    private AlbumLoadTask loader;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_add_photo);
    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        titleView = findView(R.id.titleView);
        albumListView = findView(R.id.lv_album);
        cameraButton = findView(R.id.iv_goto_camera);
        albumAdapter = new AlbumAdapter(context, albums);
        albumListView.setAdapter(albumAdapter);
    }

    @Override
    public void initData() {
        loadAlbums();
    }

    private void loadAlbums() {
        loader = AlbumLoadTask.newInstance();
        loader.attach(this);
        loader.setListener(new AlbumListCallback(this));
        loader.execute(false);
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new AddPhotoBackListener(this));
        cameraButton.setOnClickListener(new CameraClickListener(this));
        albumListView.setOnItemClickListener(new AlbumItemClickListener(this));
    }


    public static void startSelectPhoto(Context context, PhotoFolder album, String from) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        intent.putExtra("from", from);
        intent.putExtra(PhotoFolder.class.getSimpleName(), album);
        context.startActivity(intent);
    }

    public static void startCamera(Activity activity, Uri fileUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initExtra() {

    }

    /**
     * The camera's target Uri is kept, as the system may recreate this screen while the camera is
     * open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the Uri that CameraClickListener set, so the capture result below still has it
        // after the activity is recreated.
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 is the one CameraClickListener uses for the camera. The photo
                    // is already written at photoUri, so the result Intent is not read.
                    de.greenrobot.event.EventBus.getDefault().post(new CameraPhotoEvent(photoUri, from));
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
