/*
 * Runs on the UI thread after a server group refresh, toggling the callback manager indicator and
 * posting a NewGroupMsgEvent for subscribers.
 */
package com.cyrevex.master.push;

import de.greenrobot.event.EventBus;

import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.model.enetbus.NewGroupMsgEvent;

class GroupMessageRunnable implements Runnable{

	final GroupQueryCallback callback;

	GroupMessageRunnable(GroupQueryCallback groupquerycallback)
    {
        callback = groupquerycallback;
    }

	@Override
	public void run() {

		CallbackManager.getInstance().notifyToggle(3000, true);
		EventBus.getDefault().post(new NewGroupMsgEvent());
	}

}
