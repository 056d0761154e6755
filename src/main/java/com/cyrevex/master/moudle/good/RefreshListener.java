/*
 * Reloads the store fragment's list from page 0 on pull-to-refresh and turns load-more back on.
 * With no network it ends the refresh at once.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class RefreshListener extends PtrDefaultHandler {

	final MyStoreFragment fragment;

	RefreshListener(MyStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (AppUtils.isNetworkAvailable(fragment.activity)) {
			fragment.page = 0;
			// Load-more may have been turned off after the end of the list was reached, so a
			// refresh enables it again.
			fragment.listView.setCanload(true);
			fragment.loadData();
		} else {
			fragment.refreshLayout.refreshComplete();
		}
	}

}
