/*
 * Opens the store of the group owner held by the member screen, passing the owner's id under
 * "userid" and type 3. The activity's owner must be set before the click.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.moudle.good.OthersStoreActivity;

import java.util.HashMap;
import java.util.Map;

class GroupMemberStoreClickListener implements View.OnClickListener {

	final GroupMemberActivity activity;

	GroupMemberStoreClickListener(GroupMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Map<String, Object> prams = new HashMap<String, Object>();
		prams.put("userid", activity.owner.getUserId());
		prams.put("type", 3);
		ActivityJumper.startActivityWithMap(activity.context, prams, OthersStoreActivity.class);
	}
}
