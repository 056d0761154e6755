/*
 * Adapts a list of PhotoFolder albums to list rows. Each row shows the album's first photo as a
 * thumbnail, and its name followed by its count in parentheses. Rows are recycled through an
 * AlbumViewHolder stored as the view's tag. The list is read live, so changes made by its owner
 * appear after notifyDataSetChanged.
 */
package com.cyrevex.master.moudle.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {

    /**
     * Shared with AddPhotoActivity rather than copied; the adapter itself never changes it.
     */
    List<PhotoFolder> albums;
    private LayoutInflater inflater;
    private Context context;

    public AlbumAdapter(Context context, List<PhotoFolder> albums) {
        this.context = context;
        this.albums = albums;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums == null ? 0 : albums.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        // A new row is inflated and its two child views are looked up once; a recycled row takes
        // its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_album, null);
            holder = new AlbumViewHolder(this);
            holder.thumbView = (ImageView) convertView.findViewById(R.id.iv_album);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_album_name);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage("file://" + albums.get(position).getPhotos().get(0).getPath(),
                holder.thumbView, AppUtils.buildDisplayOptions(R.drawable.default_app));

        // For example, an album named Camera holding 12 photos reads Camera(12).
        holder.nameView.setText(albums.get(position).getName() + "(" + albums.get(position).getCount() + ")");

        return convertView;
    }

}
