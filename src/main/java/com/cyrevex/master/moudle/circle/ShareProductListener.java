/*
 * Click handler for the share button of the user's own product; it opens the share dialog for it
 * with the adapter's activity as context.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

class ShareProductListener implements View.OnClickListener {

	final GroupGoodsAdapter adapter;
	final Product product;

	ShareProductListener(GroupGoodsAdapter adapter, Product product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		AppUtils.showShareDialog(adapter.activity, product);
	}
}
