/*
 * Applies each category search response to the fragment's list, then stops whichever loading
 * indicator started the request.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DebugLog;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.ItemData;

class GoodListResponseCallback extends JsonResponseHandler<SuperRequest<ItemData>> {

    final GoodListFragment fragment;

    GoodListResponseCallback(GoodListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleResult(int code, SuperRequest<ItemData> result) {
        handleItems(code, result);
    }

    public void handleItems(int code, SuperRequest<ItemData> result) {
        // A null or non-ok reply leaves the list, the total and the tip untouched.
        if (result != null && result.isOks()) {
            if (DebugLog.isDebug()){
                DebugLog.logDebug(result.getData().getItems().size() + "");
            }
            // The total is refreshed on every success, so load-more compares against the latest
            // server count.
            fragment.total = result.getData().getTotal();
            // Offset 0 means a first load or a refresh: the old rows are dropped, and the empty
            // tip shows only when this batch has no items. Later batches just append.
            if(fragment.page == 0){
                if (!AppUtils.isNotEmpty(result.getData().getItems())) {
                    ViewUtils.show(fragment.tipLayout);
                } else {
                    ViewUtils.hide(fragment.tipLayout);
                }
                fragment.products.clear();
            }
            fragment.products.addAll(result.getData().getItems());
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is stopped only if it is running, because the same callback serves the
        // first load, refresh and load-more.
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.refreshComplete();
        }
        if (fragment.listView.isLoading()) {
            fragment.listView.finishLoading();
        }
    }
}
