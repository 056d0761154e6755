/*
 * Click handler for the extra share control, which is shown when the adapter type is not 0. It
 * opens the share dialog for the row's product.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

/**
 * 分享
 */
class MeShareClickListener implements View.OnClickListener {

	final StoreProductAdapter adapter;
	final Product product;

	MeShareClickListener(StoreProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showShareDialog(adapter.activity, product);
	}

}
