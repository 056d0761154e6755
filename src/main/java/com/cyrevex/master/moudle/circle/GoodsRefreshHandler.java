package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;

/**
 * Pull-to-refresh starts again from offset 0 and turns paging back on.
 */
class GoodsRefreshHandler extends d_2 {

	final GroupGoodsFragment fragment;

	GoodsRefreshHandler(GroupGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(e frame) {
		fragment.offset = 0;
		fragment.listView.setCanload(true);
		fragment.loadGoods();
	}
}
