/*
 * Load-more handler for the search list: requests the next block of results, or stops further
 * loading once all are shown.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class SearchOrderLoadMoreListener implements OnLoadMoreListener {
    final SearchOrderActivity activity;

    SearchOrderLoadMoreListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // page is an item offset that steps by 10; with totalCount 25 and 20 orders loaded, page
        // goes from 10 to 20 and the last 5 are requested.
        if (activity.orders.size() < activity.totalCount) {
            activity.page = activity.page + 10;
            activity.loadOrders(activity.keyword);
        } else {
            // Load-more stays off until a refresh, onResume or a new keyword turns it back on.
            activity.listView.setCanload(false);
            AppUtils.showToast(activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }
}
