/*
 * When run, redraws both of the group list activity's adapters, the product one and the chat one.
 */
package com.cyrevex.master.moudle.circle;

class GroupListRefreshRunnable implements Runnable {

	final GroupListActivity activity;

	GroupListRefreshRunnable(GroupListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.productAdapter.notifyDataSetChanged();
		activity.chatAdapter.notifyDataSetChanged();
	}
}
