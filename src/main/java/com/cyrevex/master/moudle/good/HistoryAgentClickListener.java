/*
 * Click handler for a history row's agent button. It asks the adapter to send a become-agent
 * request for the row's product.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.model.agent.Product;

/**
 * 代理
 */
class HistoryAgentClickListener implements View.OnClickListener {

	final HistoryProductAdapter adapter;
	final Product product;

	HistoryAgentClickListener(HistoryProductAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		adapter.becomeAgent(product);
	}

}
