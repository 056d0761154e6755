/*
 * On each load-more event, fetches the next batch of team commission rows or stops loading.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class DayTeamCommissionLoadMoreListener implements OnLoadMoreListener {
    final DayTeamCommissionActivity activity;

    DayTeamCommissionLoadMoreListener(DayTeamCommissionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLoadMore() {
        if (activity.items.size() < activity.totalCount) {
            // The offset is the number of rows already loaded. With 20 of 35 loaded, the next
            // request starts at 20.
            activity.pageIndex = activity.items.size();
            activity.loadData();
        } else {
            // With every row loaded, load-more is disabled and a "no data" toast is shown until a
            // refresh enables it again.
            activity.listView.setCanload(false);
            AppUtils.showToast(activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }
}
