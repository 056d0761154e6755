/*
 * Handles a pull-to-refresh on the day-sales screen by restarting the list from offset 0.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class DaySaleRefreshHandler extends PtrDefaultHandler {
    final DaySaleMountActivity activity;

    DaySaleRefreshHandler(DaySaleMountActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            // Without a network the spinner is closed at once and the current rows stay.
            activity.refreshLayout.refreshComplete();
        } else {
            // Offset 0 makes the callback clear items and redraw the header. Load-more is
            // re-enabled in case the end had been reached.
            activity.pageIndex = 0;
            activity.listView.setCanload(true);
            activity.loadData();
        }
    }
}
