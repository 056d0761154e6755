package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnBackListener;

/**
 * Closes the group info screen on back.
 */
class GroupInfoCloseListener implements OnBackListener {

	final GroupInfoActivity activity;

	GroupInfoCloseListener(GroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
