/*
 * Opens the detail screen for a tapped row in another user's store. It uses a mode picked from the
 * activity's type.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.agent.Product;

class OthersItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final OthersStoreActivity activity;

	OthersItemClickListener(OthersStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Product pro = (Product) parent.getItemAtPosition(position);
		// Type 1 passes 1, type 3 ignores taps, and any other type passes 2 as the position
		// argument.
		if (activity.type == 1) {
			ActivityJumper.startActivityWithObjectAndPosition(activity.activity, 
					pro, 
					1,
					GoodsDetailActivity.class);
		}else if (activity.type == 3) {
			// do nothing
		}else {
			ActivityJumper.startActivityWithObjectAndPosition(activity.activity, 
					pro, 
					2,
					GoodsDetailActivity.class);
		}
	}

}
