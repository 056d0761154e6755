/*
 * Opens the detail screen for a tapped row in the store list. It passes the product and a mode
 * chosen from the fragment's type.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.agent.Product;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final MyStoreFragment fragment;

	ItemClickListener(MyStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Product product = (Product) parent.getItemAtPosition(position);
		// Type 0 passes 1 and any other type passes 2 as the position argument to the detail
		// screen.
		if (fragment.type == 0) {
			ActivityJumper.startActivityWithObjectAndPosition(fragment.activity, 
					product, 
					1,
					GoodsDetailActivity.class);
		}else {
			ActivityJumper.startActivityWithObjectAndPosition(fragment.activity, 
					product, 
					2,
					GoodsDetailActivity.class);
		}
	}

}
