package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.moudle.good.OthersStoreActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the store of a found member, passing the user id and type 3.
 */
class GroupUserClickListener implements OnItemClickListener<ChatGroupUser> {

	final GroupSearchActivity activity;

	GroupUserClickListener(GroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ChatGroupUser value, int viewType, int position) {
		Map<String, Object> prams = new HashMap<String, Object>();
		prams.put("userid", value.getUserId());
		prams.put("type", 3);
		ActivityJumper.startActivityWithMap(activity.context, prams, OthersStoreActivity.class);
	}
}
