/*
 * Click handler for the share button of a product the user already agents; it opens the share
 * dialog for that product with the adapter's activity.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

class ShareAgentProductListener implements View.OnClickListener {

	final GroupGoodsAdapter adapter;
	final Product product;

	ShareAgentProductListener(GroupGoodsAdapter adapter, Product data) {
		this.adapter = adapter;
		this.product = data;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showShareDialog(adapter.activity, product);
	}
}
