/*
 * Click handler for a history row's cancel control. It asks the adapter to send a stop-agent
 * request for the row's product.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.model.agent.Product;

/**
 * 取消
 */
class HistoryCancelClickListener implements View.OnClickListener {

	final HistoryProductAdapter adapter;
	final Product product;

	HistoryCancelClickListener(HistoryProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		adapter.cancelAgent(product);
	}

}
