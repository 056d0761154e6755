/*
 * Restarts another user's store list from the first page on pull-to-refresh. With no network it
 * ends the refresh at once.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class OthersRefreshListener extends PtrDefaultHandler {

	final OthersStoreActivity activity;

	OthersRefreshListener(OthersStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (AppUtils.isNetworkAvailable(activity.activity)) {
			activity.page = 0;
			activity.loadProducts();
			activity.listView.setCanload(true);
		} else {
			// No request is sent here, so no callback would end the refresh indicator.
			activity.refreshLayout.refreshComplete();
		}
	}

}
