/*
 * Pull-to-refresh handler for an order tab. Without a network it ends the refresh at once and
 * keeps the current list. Otherwise it shows a loading dialog, re-enables load-more and resets
 * offset to 0 before reloading, so OrderListCallback replaces the list.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;

class OrderRefreshHandler extends PtrDefaultHandler {

	final OrderListFragment fragment;

	OrderRefreshHandler(OrderListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (!AppUtils.isNetworkAvailable(CyrevexAplication.getInstance())) {
			fragment.refreshLayout.refreshComplete();
		} else {
			LoadingDialogUtil.show(fragment.activity);
			fragment.listView.setCanload(true);
			fragment.offset = 0;
			fragment.loadOrders();
		}
	}
}
