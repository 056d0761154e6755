/*
 * Caches the views of one history row, so the adapter looks them up once per inflated row and
 * reuses them when the row is recycled.
 */
package com.cyrevex.master.moudle.good;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class HistoryItemHolder {

	TextView commission, cancelView, agencyView, shareView;

	LinearLayout agencyLayout;

	TextView productName, amount, price;

	ImageView logo;

	final HistoryProductAdapter adapter;

	HistoryItemHolder(HistoryProductAdapter adapter) {
		this.adapter = adapter;
	}
}
