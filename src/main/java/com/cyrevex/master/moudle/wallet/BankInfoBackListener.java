/*
 * Closes the bank-info form when the title bar's left button is clicked.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class BankInfoBackListener implements OnLeftClickListener {
    final BankInfoActivity activity;
    BankInfoBackListener(BankInfoActivity activity) { this.activity = activity; }
    @Override
	public void onLeftClick() {
		activity.finish();
	}
}
