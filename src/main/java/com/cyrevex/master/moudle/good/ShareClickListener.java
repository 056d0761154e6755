/*
 * Click handler for a store row's share control. It opens the share dialog for the row's product
 * on the adapter's activity.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

/**
 * 分享
 */
class ShareClickListener implements View.OnClickListener {

	final StoreProductAdapter adapter;
	final Product product;

	ShareClickListener(StoreProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showShareDialog(adapter.activity, product);
	}

}
