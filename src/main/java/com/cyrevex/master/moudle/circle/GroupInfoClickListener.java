/*
 * Opens GroupInfoActivity for the chat's group when the title's info control is clicked, passing
 * GroupChatActivity's ChatGroup through ActivityJumper.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnInfoClickListener;
import com.cyrevex.master.helper.ActivityJumper;

class GroupInfoClickListener implements OnInfoClickListener {
	final GroupChatActivity activity;
	GroupInfoClickListener(GroupChatActivity groupChatActivity) {
		activity = groupChatActivity;
	}
	@Override
	public void onInfoClick() {
		ActivityJumper.startActivityWithObject(activity.activity, activity.group, GroupInfoActivity.class);
	}

}
