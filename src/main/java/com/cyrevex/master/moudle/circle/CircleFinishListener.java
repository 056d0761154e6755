package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnBackClickListener;

/**
 * Back in the group chat title bar finishes the group chat.
 */
class CircleFinishListener implements OnBackClickListener {

	final GroupChatActivity activity;

	CircleFinishListener(GroupChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClick() {
		// This only finishes the activity; no result is set for the caller.
		activity.finish();
	}
}
