/*
 * Restarts the bill list from its first page on pull-to-refresh and re-enables load more; without
 * a network it only ends the refresh animation.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.pulltorefresh.RefreshHandler;
import com.obratra.baselib.view.pulltorefresh.RefreshLayout;
import com.cyrevex.master.helper.AppUtils;

class BillRefreshListener extends RefreshHandler {
    final BillActivity activity;
    BillRefreshListener(BillActivity activity) { this.activity = activity; }
    @Override
	public void onRefresh(RefreshLayout refreshView) {
		if (!AppUtils.isNetworkAvailable(activity.context)) {
			activity.refreshFrame.refreshComplete();
		} else {
			// Offset 0 makes the list callback clear the old rows before adding new ones.
			activity.offset = 0;
            activity.listView.setCanload(true);
			activity.loadBills();
		}
	}
}
