/*
 * Load-more handler for the store product list. While fewer products are held than the server's
 * total, it moves the offset forward by 10 and loads the next page. Otherwise it shows a no-data
 * toast and turns load-more off.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class GoodsLoadMoreHandler implements OnLoadMoreListener {

	final GroupGoodsFragment fragment;

	GoodsLoadMoreHandler(GroupGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		if (fragment.products.size() < fragment.totalCount) {
			fragment.offset = fragment.offset + 10;
			fragment.loadGoods();
		} else {
			AppUtils.showToast(fragment.activity, fragment.getString(R.string.xlistview_no_data));
			fragment.listView.setCanload(false);
		}

	}

}
