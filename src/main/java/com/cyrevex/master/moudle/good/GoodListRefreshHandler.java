package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;
import com.cyrevex.master.helper.AppUtils;

/**
 * Pull-to-refresh for one category tab.
 */
class GoodListRefreshHandler extends d_2{

    final GoodListFragment fragment;

    GoodListRefreshHandler(GoodListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(e e) {
        // Without a network only the indicator is closed. Otherwise paging restarts at offset 0
        // and load-more is turned back on.
        if (!AppUtils.isNetworkAvailable(fragment.activity)) {
            fragment.refreshLayout.d();
        } else {
            fragment.page = 0;
            fragment.listView.setCanload(true);
            fragment.loadProducts();
        }
    }
}
