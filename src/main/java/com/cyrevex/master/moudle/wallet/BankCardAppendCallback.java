/*
 * Appends bank cards fetched for the verify-code screen to that screen's card list; the add-card
 * result later reads the size of that same list to choose its next step.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.List;

class BankCardAppendCallback extends JsonResponseHandler<SuperRequest<List<BankCardBean>>> {
    final BankVerifyCodeActivity activity;
    BankCardAppendCallback(BankVerifyCodeActivity activity) { 
        this.activity = activity;
    }
    
    @Override
	public void handleResult(int statusCode, SuperRequest<List<BankCardBean>> obj) {
		onMoreBankCardsLoaded(statusCode, obj);
	}
	
	public void onMoreBankCardsLoaded(int statusCode, SuperRequest<List<BankCardBean>> data) {
		// A null or unsuccessful response leaves the list unchanged.
		if (data != null && data.isOks()) {
			activity.bankCards.addAll(data.getData());
		}
	}
}
