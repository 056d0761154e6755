/*
 * Pull-to-refresh handler for the search list that restarts the current keyword's search from the
 * first block.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;

class SearchOrderRefreshHandler extends PtrDefaultHandler {
    final SearchOrderActivity activity;

    SearchOrderRefreshHandler(SearchOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Without a network connection, refreshLayout.refreshComplete() is called and no request is made.
        if (!AppUtils.isNetworkAvailable(CyrevexAplication.getInstance())) {
            activity.refreshLayout.refreshComplete();
        } else {
            // Re-enabling load-more and resetting page to 0 makes the request callback replace the
            // list instead of appending, and undoes a load-more that had run out of data.
            activity.listView.setCanload(true);
            activity.page = 0;
            activity.loadOrders(activity.keyword);
        }
    }
}
