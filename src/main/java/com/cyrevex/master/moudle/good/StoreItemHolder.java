/*
 * Caches the views of one store row, so the adapter looks them up once per inflated row and reuses
 * them when the row is recycled.
 */
package com.cyrevex.master.moudle.good;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 我的店铺，item holder
 */

class StoreItemHolder {

	TextView commission, cancelView, shareView, meShareView;

	TextView productName, amount, price;

	LinearLayout agencyLayout;

	ImageView logo;

	final StoreProductAdapter adapter;

	StoreItemHolder(StoreProductAdapter adapter) {
		this.adapter = adapter;
	}
}
