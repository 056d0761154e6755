/*
 * Caches a bill row's text and icon views, so BillAdapter binds them without repeated lookups.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.ImageView;
import android.widget.TextView;

class BillViewHolder {
    final BillAdapter adapter;
    BillViewHolder(BillAdapter adapter) { this.adapter = adapter; }
	TextView typeView;
	TextView timeView;
	TextView amountView;
	TextView noteView;
	ImageView iconView;

}
