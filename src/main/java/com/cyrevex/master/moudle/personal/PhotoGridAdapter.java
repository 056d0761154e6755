/*
 * Feeds a four-column grid of local photos, sizing each cell as a square from the screen width and
 * marking the selected cell. Selection is a single index in selectedIndex, written by the item
 * click listener and read by the confirm listener. Changing that index and calling
 * notifyDataSetChanged redraws the marks.
 */
package com.cyrevex.master.moudle.personal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DensityUtils;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    private Activity activity;
    private List<Photo> photos;
    private LayoutInflater inflater;

    /**
     * -1 means nothing is selected; at most one photo is selected at a time.
     */
    public int selectedIndex = -1;

    public PhotoGridAdapter(Activity activity, List<Photo> photos) {
        this.activity = activity;
        this.photos = photos;
        this.inflater = LayoutInflater.from(activity);
    }


    @Override
    public int getCount() {
        // A null list shows an empty grid.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns 0 rather than a photo when no list is set, which is also the case where getCount
        // reports 0.
        return photos == null ? 0 : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PhotoViewHolder holder;

        // A cell is inflated only when no recycled view is passed in; its child views are kept in
        // the tag, so recycled cells skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo, null);

            holder = new PhotoViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_photo);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.selectLayout = (RelativeLayout) convertView.findViewById(R.id.rl_select);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        // Refreshes the screen metrics used in the width calculation below, once for every cell.
        DensityUtils.init(activity);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        // Three 8dp gaps separate four columns; on a 1080px-wide screen at 3x density this gives
        // (1080 - 24*3) / 4 = 252px per side.
        int realWidth = (DensityUtils.screenWidth - DensityUtils.dp2px(activity, 8) * 3) / 4;
        params.width = realWidth;
        params.height = realWidth;
        holder.imageView.setLayoutParams(params);

        ImageLoader.getInstance().displayImage(
                "file://" + photos.get(position).getPath(),
                holder.imageView,
                AppUtils.buildDisplayOptions(R.drawable.default_app)
        );

        // Both branches set visibility because a recycled cell can still carry the mark from
        // another position.
        if (position == selectedIndex) {
            holder.selectLayout.setVisibility(View.VISIBLE);
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectLayout.setVisibility(View.INVISIBLE);
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
