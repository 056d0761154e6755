/*
 * Shows one album's photos in a grid; the album arrives as a serialized PhotoFolder extra. Taps on
 * photos and the title bar's confirm button go to their own listener classes, which receive this
 * activity. The from tag is read from the intent and kept in a field for them.
 */
package com.cyrevex.master.moudle.personal;

import android.widget.GridView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;

public class SelectPhotoActivity extends BaseActivity {

    QTitleLayout titleView;
    GridView photoGrid;
    PhotoFolder album;
    PhotoGridAdapter adapter;
    String from;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_select_photo);
    }

    @Override
    public void initView() {
        titleView = findView(R.id.titleView);
        photoGrid = findView(R.id.gv_photos);
        from = getIntent().getStringExtra("from");
        // The extra key is PhotoFolder's simple name, the same key
        // AddPhotoActivity.startSelectPhoto writes.
        album = (PhotoFolder) getIntent().getSerializableExtra(PhotoFolder.class.getSimpleName());
        adapter = new PhotoGridAdapter(context, album.getPhotos());
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new SelectPhotoBackListener(this));
        titleView.setOnRightImageViewClickListener(new PhotoConfirmListener(this));
    }

    @Override
    public void initExtra() {

    }


}
