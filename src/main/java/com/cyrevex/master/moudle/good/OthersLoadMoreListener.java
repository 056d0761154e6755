package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class OthersLoadMoreListener implements OnLoadMoreListener {

	final OthersStoreActivity activity;

	OthersLoadMoreListener(OthersStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// total holds the server's total, so more loads happen while fewer items are held
		// than that total.
		if (activity.products.size() < activity.total) {
			// The offset steps by 10 items each time.
			activity.page += 10;
			activity.loadProducts();
		} else {
			AppUtils.showToast(activity.activity, activity.getString(R.string.xlistview_no_data));
			activity.listView.setCanload(false);
		}
	}

}
