/*
 * Closes the other user's store screen when its back control is clicked.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnBackClickListener;

class OthersBackListener implements OnBackClickListener {

	final OthersStoreActivity activity;

	OthersBackListener(OthersStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClick() {
		activity.finish();
	}

}
