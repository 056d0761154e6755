/*
 * Opens the bank-info form when the title bar's right button is clicked on the card list screen,
 * so a new card can be entered.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnRightClickListener;
import com.cyrevex.master.helper.ActivityJumper;

class AddBankCardListener implements OnRightClickListener {
    final BankCardActivity activity;
    AddBankCardListener(BankCardActivity activity) { this.activity = activity; }
    @Override
	public void onRightClick() {
		ActivityJumper.startActivity(activity.context, BankInfoActivity.class);
	}

}
