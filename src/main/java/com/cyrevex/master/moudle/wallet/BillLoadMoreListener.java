/*
 * Loads the next bill page while fewer records are held than the server's total, and otherwise
 * disables loading and tells the user there is no more data.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class BillLoadMoreListener implements OnLoadMoreListener {
    final BillActivity activity;
    BillLoadMoreListener(BillActivity activity) { this.activity = activity; }
    @Override
	public void onLoadMore() {
		// For example, with 20 records held out of 25, offset moves from 10 to 20.
		if (activity.payments.size() < activity.total ) {
			// offset is stepped by 10, so 0, 10, 20 fetch successive pages of ten.
			activity.offset = activity.offset + 10;
			activity.loadBills();
		} else {
            activity.listView.setCanload(false);
			AppUtils.showToast(activity.context, activity.getString(R.string.xlistview_no_data));
		}
	}
}
