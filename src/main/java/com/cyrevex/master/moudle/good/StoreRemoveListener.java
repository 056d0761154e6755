/*
 * Drops a removed product from the store fragment's list and redraws it. It also lowers total by
 * one, so the load-more check compares against the reduced count.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.agent.Product;

class StoreRemoveListener implements ProductRemoveListener {

	final MyStoreFragment fragment;

	StoreRemoveListener(MyStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProductRemoved(Product product) {
		fragment.products.remove(product);
		fragment.adapter.notifyDataSetChanged();
		fragment.total--;
	}

}
