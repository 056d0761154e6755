/*
 * Package-private fields let code in this package fill and read the row's views directly; only the
 * adapter link is final, set once in the constructor.
 */
package com.cyrevex.master.moudle.order;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one reused order row.
 */
class OrderViewHolder {
	final OrderListAdapter adapter;
	TextView oemNameView;
	TextView productNameView;
	TextView timeView;
	TextView stateView;
	TextView quantityView;
	TextView orderAmountView;
	TextView salePriceView;
	TextView deleteView;
	TextView copyView;
	TextView deliveryView;
	ImageView logoView;

	OrderViewHolder(OrderListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
