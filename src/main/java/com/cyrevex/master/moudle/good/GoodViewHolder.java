package com.cyrevex.master.moudle.good;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one product row so the adapter can refill them without looking them up again.
 */
class GoodViewHolder {

    final ProductAdapter adapter;

    ImageView thumbView;
    ImageView badgeView;
    ImageView agentView;

    TextView nameView;
    TextView priceView;
    TextView sellsView;
    TextView commissionView;
    TextView stockView;

    GoodViewHolder(ProductAdapter adapter) {
        this.adapter = adapter;
    }
}
