/*
 * Load-more handler for the withdrawal list that either fetches the next page or turns load-more
 * off.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class WithDrawRecordLoadMoreListener implements OnLoadMoreListener{

    final WithDrawRecordActivity activity;
    
    WithDrawRecordLoadMoreListener(WithDrawRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoadMore() {
        // More is requested only while fewer rows are loaded than total; for example, 20 loaded of
        // 25 raises offset from 10 to 20 and loads again, while 25 of 25 turns load-more off and
        // shows the no-data string.
        if (activity.records.size()<activity.total) {
            activity.offset = activity.offset+10;
            activity.loadRecords();
        }else {
            activity.listView.setCanload(false);
            AppUtils.showToast(activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }
    
}
