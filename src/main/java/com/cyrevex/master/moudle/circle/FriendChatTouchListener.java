package com.cyrevex.master.moudle.circle;

import android.view.MotionEvent;
import android.view.View;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.helper.KeyboardUtils;

/**
 * Any touch on the chat list hides the keyboard and the emoji panel.
 */
class FriendChatTouchListener implements View.OnTouchListener {

	final ChatActivity activity;

	FriendChatTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			KeyboardUtils.hideKeyboard(activity);
			ViewUtils.hide(activity.emotionPanel);
			break;
		}
		// Returning false lets the list still scroll and take taps.
		return false;
	}
}
