/*
 * Pull-to-refresh handler for the withdrawal list that reloads from the first page.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class WithDrawRecordRefreshHandler extends PtrDefaultHandler {

    final WithDrawRecordActivity activity;
    
    WithDrawRecordRefreshHandler(WithDrawRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            // Without a network, the refresh is ended at once and nothing is requested.
            activity.refreshLayout.refreshComplete();
        }else {
            // Setting offset to 0 makes the callback clear the old rows, and load-more is turned
            // back on in case an earlier reply turned it off.
            activity.offset = 0;
            activity.listView.setCanload(true);
            activity.loadRecords();
        }
    }
    
}
