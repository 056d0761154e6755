/*
 * Loads the next page of the store list, or stops further loading and tells the user there is no
 * more data.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class LoadMoreListener implements OnLoadMoreListener {

	final MyStoreFragment fragment;

	LoadMoreListener(MyStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		if (fragment.products.size() < fragment.total) {
			// page grows by 10 per load (0, 10, 20) and is sent to the server as is.
			fragment.page += 10;
			fragment.loadData();
		} else {
			fragment.listView.setCanload(false);
			AppUtils.showToast(fragment.activity, fragment.getString(R.string.xlistview_no_data));
		}
	}

}
