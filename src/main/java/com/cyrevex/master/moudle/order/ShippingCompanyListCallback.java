/*
 * Fills ShippingActivity's company list from the server reply and refreshes its company adapter.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.order.ShippingCompanyBean;

import java.util.List;

class ShippingCompanyListCallback extends JsonResponseHandler<SuperRequest<List<ShippingCompanyBean>>> {

	final ShippingActivity activity;
	
	ShippingCompanyListCallback(ShippingActivity activity) {
    	super();
    	this.activity = activity;
    }

	@Override
	public void handleResult(int flag, SuperRequest<List<ShippingCompanyBean>> result) {
		handleCompanyList(flag, result);
	}

	public void handleCompanyList(int flag, SuperRequest<List<ShippingCompanyBean>> result) {
		if(result != null && result.isOks()) {
			// Appends without clearing, so each successful reply adds its companies after those
			// already held. Null or failed replies change nothing.
			activity.companies.addAll(result.getData());
			activity.companyAdapter.notifyDataSetChanged();
		}
	}
}
