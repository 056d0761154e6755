/*
 * Loads the next page when the list end is reached, as long as fewer orders are held than the
 * server total. For example, with a total of 25 and 20 loaded, offset moves to 20 and a request
 * goes out. With 25 loaded, load-more is switched off and a no-more-data toast shows.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;

class OrderLoadMoreListener implements OnLoadMoreListener {

	final OrderListFragment fragment;

	OrderLoadMoreListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		if (fragment.orders.size() < fragment.total) {
			fragment.offset += 10;
			LoadingDialogUtil.show(fragment.activity);
			fragment.loadOrders();
		} else {
			fragment.listView.setCanload(false);
			AppUtils.showToast(fragment.activity,
					fragment.getString(R.string.xlistview_no_data));
		}
	}
}
