/*
 * Caches one album row's thumbnail and name views, so recycled rows skip findViewById.
 */
package com.cyrevex.master.moudle.personal;

import android.widget.ImageView;
import android.widget.TextView;

class AlbumViewHolder {

    final AlbumAdapter adapter;
    ImageView thumbView;
    TextView nameView;

    AlbumViewHolder(AlbumAdapter adapter) {
        this.adapter = adapter;
    }

}
