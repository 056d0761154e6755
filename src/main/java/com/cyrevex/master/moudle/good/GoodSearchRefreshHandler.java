/*
 * Reruns the current keyword search from offset 0 on pull-to-refresh.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.helper.AppUtils;

class GoodSearchRefreshHandler extends com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler {

    final GoodSearchActivity activity;

    GoodSearchRefreshHandler(GoodSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(com.obratra.baselib.view.pulltorefresh.PtrFrameLayout frame) {
        // With no network the spinner is closed here, because no request is sent whose callback
        // would close it.
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            activity.refreshLayout.refreshComplete();
        } else {
            // Resetting page before searching makes the response callback replace the results
            // rather than extend them.
            activity.page = 0;
            activity.searchProducts(activity.keyword);
            activity.listView.setCanload(true);
        }
    }
}
