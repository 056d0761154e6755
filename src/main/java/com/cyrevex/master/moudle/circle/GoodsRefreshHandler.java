/*
 * Pull-to-refresh handler for the store product list. It resets the offset to 0 so the callback
 * replaces the list, re-enables load-more that an earlier end-of-list turned off, then reloads.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

class GoodsRefreshHandler extends PtrDefaultHandler {

	final GroupGoodsFragment fragment;

	GoodsRefreshHandler(GroupGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		fragment.offset = 0;
		fragment.listView.setCanload(true);
		fragment.loadGoods();
	}
}
