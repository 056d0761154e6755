/*
 * Handles the bank card list response for the card list screen, replacing the shown cards with the
 * server's list and toggling a tip layout for the empty case.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.List;

class BankCardListCallback extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {
    final BankCardActivity activity;
    BankCardListCallback(BankCardActivity activity) { this.activity = activity; }
    @Override
	public void handleResult(int statusCode, SuperRequest<List<BankCardBean>> obj) {
		onBankCardListLoaded(statusCode, obj);
	}
	
	public void onBankCardListLoaded(int statusCode, SuperRequest<List<BankCardBean>> data) {
		if (data != null && data.isOk()) {
			// The tip shows when the returned list is empty and hides otherwise.
			if (!AppUtils.isNotEmpty(data.getData())) {
				ViewUtils.show(activity.tipLayout);
			} else {
				ViewUtils.hide(activity.tipLayout);
			}
			// The list is emptied and refilled in place before the adapter is told to redraw.
			activity.bankCards.clear();
			activity.bankCards.addAll(data.getData());
			activity.adapter.notifyDataSetChanged();
		}
	}
}
