/*
 * Flips the group info screen's toggle and saves the new state, read back from the button after
 * setting it. The state is stored as a show flag in a file keyed by the group's IM group id.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.circle.NOgroupinfo;

class GroupShowToggleListener implements View.OnClickListener {

	final GroupInfoActivity activity;

	GroupShowToggleListener(GroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean currState = activity.toggleButton.getCurrState();
		activity.toggleButton.setCurrState(!currState);
		currState = activity.toggleButton.getCurrState();
		NOgroupinfo obj = new NOgroupinfo();
		obj.setShow(currState);
		ObjectFileStore.saveObjectToFile(activity.group.getImGroupId(), obj);
	}
}
