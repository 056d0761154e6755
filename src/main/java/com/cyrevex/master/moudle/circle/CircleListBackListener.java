package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnBackClickListener;

/**
 * Back in the circle list title bar finishes the list.
 */
class CircleListBackListener implements OnBackClickListener {

	final CircleListActivty activity;

	CircleListBackListener(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClick() {
		// This only finishes the list; nothing is passed back to the circle tab.
		activity.finish();
	}
}
