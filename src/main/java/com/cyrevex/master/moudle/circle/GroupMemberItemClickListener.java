/*
 * Item click handler for member lists, typed on BaseActivity so any such screen can use it. It
 * builds a parameter map and starts the other-store screen from the activity's context.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.moudle.good.OthersStoreActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the store of a member (listed or found), passing the user id and type 3.
 */
class GroupMemberItemClickListener implements OnItemClickListener<ChatGroupUser> {

	final BaseActivity activity;

	GroupMemberItemClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ChatGroupUser value, int viewType, int position) {
		Map<String, Object> prams = new HashMap<String, Object>();
		prams.put("userid", value.getUserId());
		// Type 3 is the same value GroupMemberStoreClickListener sends when the group owner is
		// clicked.
		prams.put("type", 3);
		ActivityJumper.startActivityWithMap(activity.context, prams, OthersStoreActivity.class);
	}

}
