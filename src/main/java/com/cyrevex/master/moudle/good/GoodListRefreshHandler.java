/*
 * Restarts the list from the first batch on pull-to-refresh.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class GoodListRefreshHandler extends PtrDefaultHandler {

    final GoodListFragment fragment;

    GoodListRefreshHandler(GoodListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Without a network the spinner is closed at once, because no request is sent whose
        // callback would close it.
        if (!AppUtils.isNetworkAvailable(fragment.activity)) {
            fragment.refreshLayout.refreshComplete();
        } else {
            // Offset 0 makes the response callback clear the list before adding. Load-more is
            // re-enabled in case it was switched off at the end.
            fragment.page = 0;
            fragment.listView.setCanload(true);
            fragment.loadProducts();
        }
    }
}
