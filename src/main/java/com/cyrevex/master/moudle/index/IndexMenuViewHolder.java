/*
 * Caches the label and icon views of one home menu row, stored as that row's tag by
 * IndexMenuAdapter.
 */
package com.cyrevex.master.moudle.index;

import android.widget.ImageView;
import android.widget.TextView;

class IndexMenuViewHolder {
    final IndexMenuAdapter adapter;

    IndexMenuViewHolder(IndexMenuAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView iconImage;
    TextView labelText;
}
