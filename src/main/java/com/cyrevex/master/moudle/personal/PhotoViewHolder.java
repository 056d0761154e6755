/*
 * Holds a grid cell's photo, selection icon and selection overlay views, so a recycled cell is
 * rebound without lookups.
 */
package com.cyrevex.master.moudle.personal;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class PhotoViewHolder {
    ImageView imageView;
    ImageView selectIcon;
    RelativeLayout selectLayout;
    final PhotoGridAdapter adapter;

    PhotoViewHolder(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }
}
