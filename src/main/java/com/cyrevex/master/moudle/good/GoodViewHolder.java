package com.cyrevex.master.moudle.good;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the image and text views of one product row, along with the adapter it was created for.
 */
class GoodViewHolder {

    final ProductAdapter adapter;

    ImageView thumbView;
    ImageView badgeView;
    ImageView masterBadgeView;

    TextView nameView;
    TextView promotionView;
    TextView salePriceView;
    TextView commissionView;
    TextView actionView;

    GoodViewHolder(ProductAdapter adapter) {
        this.adapter = adapter;
    }
}
