package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;
import com.cyrevex.master.helper.AppUtils;

class WithDrawRecordRefreshHandler extends d_2 {

    final WithDrawRecordActivity activity;
    
    WithDrawRecordRefreshHandler(WithDrawRecordActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Without a network the refresh indicator is stopped at once; otherwise paging restarts from
     * offset 0 and load-more is enabled again.
     */
    @Override
    public void a(e frame) {
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            activity.refreshLayout.d();
        }else {
            activity.offset = 0;
            activity.listView.setCanload(true);
            activity.loadRecords();
        }
    }
    
}
