/*
 * Decides, on each load-more event, whether to fetch the next batch of day sales or stop loading.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class DaySaleLoadMoreListener implements OnLoadMoreListener {
    final DaySaleMountActivity activity;

    DaySaleLoadMoreListener(DaySaleMountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLoadMore() {
        if (activity.items.size() < activity.totalCount) {
            // The next offset is the number of rows already held. With 10 rows shown and 25 in
            // total, the request asks from offset 10.
            activity.pageIndex = activity.items.size();
            activity.loadData();
        } else {
            // Once every row is loaded, load-more is switched off and a "no data" toast is shown.
            // A pull-to-refresh switches it back on.
            activity.listView.setCanload(false);
            AppUtils.showToast(activity.context, activity.getString(R.string.xlistview_no_data));
        }
    }
}
