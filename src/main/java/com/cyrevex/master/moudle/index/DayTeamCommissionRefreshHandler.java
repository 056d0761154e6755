/*
 * Handles a pull-to-refresh on the team commission screen by reloading from offset 0.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class DayTeamCommissionRefreshHandler extends PtrDefaultHandler {
    final DayTeamCommissionActivity activity;

    DayTeamCommissionRefreshHandler(DayTeamCommissionActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            // With no network the refresh ends at once, and the list is left as it was.
            activity.refreshLayout.refreshComplete();
        } else {
            // Resetting to offset 0 makes the callback replace the rows and refill the header.
            // Load-more is turned back on for the new data.
            activity.pageIndex = 0;
            activity.listView.setCanload(true);
            activity.loadData();
        }
    }
}
