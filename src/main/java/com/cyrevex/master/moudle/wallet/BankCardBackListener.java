/*
 * Closes the bank card list screen when the title bar's left button is clicked.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class BankCardBackListener implements OnLeftClickListener {
    final BankCardActivity activity;
    BankCardBackListener(BankCardActivity activity) { this.activity = activity; }
    @Override
	public void onLeftClick() {
		activity.finish();
	}
}
