/*
 * Routes a tap on a card row to one of two screens, chosen by the list screen's account type.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {
    final BankCardActivity activity;
    BankCardItemClickListener(BankCardActivity activity) { this.activity = activity; }
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Account type 0 opens the delete screen with the card and its row position; any other
		// type opens the bank-info form with the card's id.
		if (activity.accountType == 0) {
			ActivityJumper.startActivityWithObjectAndPosition(activity.context, activity.bankCards.get(position), position,
					DeleteBankCardActivity.class);
		} else {
			ActivityJumper.startActivityWithLong(activity.context, activity.bankCards.get(position).getUserBankCardId(), BankInfoActivity.class);
		}
	}
}
