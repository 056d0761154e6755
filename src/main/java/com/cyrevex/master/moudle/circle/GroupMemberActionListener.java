/*
 * Click handler on the member screen that calls the activity's hideHeader.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

class GroupMemberActionListener implements View.OnClickListener {

	final GroupMemberActivity activity;

	GroupMemberActionListener(GroupMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.hideHeader();
	}
}
