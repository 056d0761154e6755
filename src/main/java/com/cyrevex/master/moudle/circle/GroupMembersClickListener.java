/*
 * Opens the group member screen, passing the current group's id as its string extra; the
 * activity's group must be loaded before the click.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;

class GroupMembersClickListener implements View.OnClickListener {

	final GroupInfoActivity activity;

	GroupMembersClickListener(GroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityJumper.startActivityWithString(activity, activity.group.getId(), GroupMemberActivity.class);
	}
}
