/*
 * Tracks which card is chosen in the picker dialog and applies that choice to the withdrawal
 * screen.
 */
package com.cyrevex.master.moudle.wallet;

import android.content.DialogInterface;

import com.cyrevex.master.helper.AppUtils;

class BankSelectListener implements android.content.DialogInterface.OnClickListener {
    final WithDrwalsInActivity activity;
    private int selectedIndex;

	public BankSelectListener(WithDrwalsInActivity activity, int selectedIndex) {
		this.activity = activity;
		this.selectedIndex = selectedIndex;
	}

	public void setSelectedIndex(int i) {
		selectedIndex = i;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Storing which here makes the next dialog open with this card checked, because the picker
		// reads getSelectedIndex.
		setSelectedIndex(which);
		AppUtils.showToast(activity.context, "您已经选择了 :" + activity.bankCards.get(which).getBankName());
		activity.selectedCard = activity.bankCards.get(which);
		// This label uses the same format as the one set when the cards first load.
		activity.bankCardIdView.setText(activity.selectedCard.getBankName() + "（ " + AppUtils.getBankCardLast4(activity.selectedCard)
				+ "）");
		dialog.dismiss();
	}
}
