/*
 * Click handler for a store row's cancel control. It passes its bound product to the adapter,
 * which sends the removal request.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.model.agent.Product;

/**
 * 取消
 */
class CancelClickListener implements View.OnClickListener {

	final StoreProductAdapter adapter;
	final Product product;

	CancelClickListener(StoreProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		adapter.cancelProduct(product);
	}

}
