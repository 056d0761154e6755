/*
 * Closes the chat screen when the title bar's back control is clicked, by finishing the held
 * ChatActivity.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnBackClickListener;

class ChatBackListener implements OnBackClickListener {

	final ChatActivity activity;

	ChatBackListener(ChatActivity chatActivity) {
		activity = chatActivity;
	}

	@Override
	public void onBackClick() {
		activity.finish();
	}
	
}
