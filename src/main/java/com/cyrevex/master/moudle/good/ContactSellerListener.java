/*
 * Opens a chat with the owner of the store being viewed. It builds a friend record from the loaded
 * store data and the viewed user's id.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.circle.CircleFriendBean;
import com.cyrevex.master.moudle.circle.ChatActivity;

class ContactSellerListener implements View.OnClickListener {

	final OthersStoreActivity activity;

	ContactSellerListener(OthersStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// storeData is set only by a successful store reply, so a click before one arrives does
		// nothing.
		if (activity.storeData != null) {
			// start chat activity
			CircleFriendBean bean = new CircleFriendBean();
			bean.setCellphone(activity.storeData.getCellphone());
			bean.setUserId(activity.userId + "");
			bean.setPhoto(activity.storeData.getPhoto());
			bean.setAgentNickName(activity.storeData.getNickname());
			ActivityJumper.startActivityWithObjectAndPosition(activity.activity, 
					bean, -1, ChatActivity.class);
		}
	}

}
