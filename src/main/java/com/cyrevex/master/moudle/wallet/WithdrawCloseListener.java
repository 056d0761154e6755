/*
 * Closes the withdrawal screen when the title bar's left button is clicked.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class WithdrawCloseListener implements OnLeftClickListener {
    final WithDrwalsInActivity activity;
    WithdrawCloseListener(WithDrwalsInActivity activity) { this.activity = activity; }
    @Override
	public void onLeftClick() {
		activity.finish();
	}
}
