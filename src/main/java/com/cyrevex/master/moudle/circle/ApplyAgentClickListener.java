/*
 * Click handler for a product's agent-application button; it passes the product it was built with
 * to the adapter, which sends the request.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.model.agent.Product;

class ApplyAgentClickListener implements View.OnClickListener {

	final GroupGoodsAdapter adapter;
	final Product product;

	ApplyAgentClickListener(GroupGoodsAdapter adapter, Product data) {
		this.adapter = adapter;
		this.product = data;
	}

	@Override
	public void onClick(View v) {
		adapter.applyForAgent(product);
	}
}
