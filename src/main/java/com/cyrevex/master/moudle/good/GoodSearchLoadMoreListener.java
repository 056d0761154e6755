/*
 * Fetches the next batch of results for the current keyword when the end of the list is reached.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class GoodSearchLoadMoreListener implements OnLoadMoreListener{

    final GoodSearchActivity activity;

    GoodSearchLoadMoreListener(GoodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // With totalCount 12 and 10 loaded, the offset goes from 0 to 10 and the same keyword is
        // searched again. With 12 loaded, loading is disabled with a toast.
        if (activity.products.size() < activity.totalCount) {
            // offset advances by one page of 10 items
            activity.page = activity.page + 10;
            activity.searchProducts(activity.keyword);
        } else {
            AppUtils.showToast(activity.context, activity.getString(R.string.xlistview_no_data));
            activity.listView.setCanload(false);
        }
    }
}
