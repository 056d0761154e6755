/*
 * Back handler for the group list. It clears MainActivity's groupListOpen flag before finishing,
 * so the flag no longer reports the list as open.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnBackListener;
import com.cyrevex.master.activity.MainActivity;

class GroupListCloseListener implements OnBackListener {

	final GroupListActivity activity;

	GroupListCloseListener(GroupListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		MainActivity.groupListOpen = false;
		activity.finish();
	}

}
