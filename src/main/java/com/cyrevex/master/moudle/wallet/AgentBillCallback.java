/*
 * Receives the agent bill detail response and passes its payment record to the detail screen for
 * display.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.PaymentBook;

class AgentBillCallback extends JsonResponseHandler<SuperRequest<PaymentBook>> {
    final BillofAgentActivity activity;
    AgentBillCallback(BillofAgentActivity activity) { this.activity = activity; }
    @Override
	public void handleResult(int statusCode, SuperRequest<PaymentBook> obj) {
		onAgentBillLoaded(statusCode, obj);
	}
	
	public void onAgentBillLoaded(int statusCode, SuperRequest<PaymentBook> data) {
		// A null or unsuccessful response changes nothing, so the screen keeps whatever it showed
		// before.
		if (data != null && data.isOk()) {
			activity.fillDetail(data.getData());
		}
	}
}
