/*
 * Hides the soft keyboard and the emotion panel as soon as a finger touches the chat list.
 */
package com.cyrevex.master.moudle.circle;

import android.view.MotionEvent;
import android.view.View;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.helper.KeyboardUtils;

class ChatTouchListener implements View.OnTouchListener {
	
	final GroupChatFragment fragment;

	ChatTouchListener(GroupChatFragment chatFragment) {
		fragment = chatFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Masking drops the pointer-index bits, so only the action type is compared.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			KeyboardUtils.hideKeyboard(fragment.activity);
			ViewUtils.hide(fragment.emotionPanel);
			break;
		}
		// Returning false leaves the event unconsumed, so the list still scrolls and handles taps.
		return false;
	}
	
}
