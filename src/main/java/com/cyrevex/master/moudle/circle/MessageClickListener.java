/*
 * Click handler attached to the store fragment's send-message view.
 */
package com.cyrevex.master.moudle.circle;

import android.view.View;

class MessageClickListener implements View.OnClickListener {

	final GroupGoodsFragment fragment;

	MessageClickListener(GroupGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	}
}
