package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;

/**
 * Pull-to-refresh handler for the search list.
 */
class SearchOrderRefreshHandler extends d_2 {
    final SearchOrderActivity activity;

    SearchOrderRefreshHandler(SearchOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(e frame) {
        // Without a network connection, refreshLayout.d() is called and no request is made.
        if (!AppUtils.isNetworkAvailable(CyrevexAplication.getInstance())) {
            activity.refreshLayout.d();
        } else {
            // A refresh re-enables load-more and restarts from offset 0, so the response replaces
            // the list.
            activity.listView.setCanload(true);
            activity.page = 0;
            activity.loadOrders(activity.keyword);
        }
    }
}
