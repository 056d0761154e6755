/*
 * Opens OthersStoreActivity for a group member when their avatar in the chat is tapped. It passes
 * a map with the member's user id under "userid" and 3 under "type", using the adapter's activity
 * as the starting context.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.moudle.good.OthersStoreActivity;

import java.util.HashMap;
import java.util.Map;

class OthersStoreClickListener implements View.OnClickListener {

	final GroupChatAdapter adapter;
	final ChatGroupUser user;

	OthersStoreClickListener(GroupChatAdapter groupChatAdapter, ChatGroupUser chatUser) {
		adapter = groupChatAdapter;
		user = chatUser;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {
		// A raw map, holding a user id and an Integer together.
		Map map = new HashMap();
		map.put("userid", user.getUserId());
		map.put("type", 3);
		ActivityJumper.startActivityWithMap(adapter.activity, map, OthersStoreActivity.class);
	}
	

}
