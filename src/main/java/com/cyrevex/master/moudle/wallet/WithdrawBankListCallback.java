/*
 * Loads the user's bank cards into the withdrawal screen, preselects the first card, and only then
 * enables the card picker.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.List;

class WithdrawBankListCallback extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {
    final WithDrwalsInActivity activity;
    WithdrawBankListCallback(WithDrwalsInActivity activity) { this.activity = activity; }
    @Override
	public void handleResult(int statusCode, SuperRequest<List<BankCardBean>> obj) {
		onBankCardsLoaded(statusCode, obj);
	}
	
	public void onBankCardsLoaded(int statusCode, SuperRequest<List<BankCardBean>> request) {
		if (request != null && request.isOks()) {
			// The first card becomes the default choice; its label reads the bank name plus the
			// last four digits in full-width brackets.
			activity.selectedCard = request.getData().get(0);
			activity.bankCardIdView.setText(activity.selectedCard.getBankName() + "（ "
					+ AppUtils.getBankCardLast4(activity.selectedCard) + "）");
			// The picker is attached only after cards arrive, so it cannot open on an empty list.
			activity.selectView.setOnClickListener(new BankPickerClickListener(activity));
			activity.bankCards.addAll(request.getData());
			activity.cardAdapter.notifyDataSetChanged();
		}
	}
}
