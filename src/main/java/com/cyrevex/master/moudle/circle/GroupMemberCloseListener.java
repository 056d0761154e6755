/*
 * Back handler for the group member screen; it finishes the activity.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnBackListener;

class GroupMemberCloseListener implements OnBackListener {

	final GroupMemberActivity activity;

	GroupMemberCloseListener(GroupMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
