/*
 * Applies a search response to the search screen's list, then stops whichever refresh or load-more
 * indicator is running.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.ItemData;

class GoodSearchResponseCallback extends JsonResponseHandler<SuperRequest<ItemData>> {

    final GoodSearchActivity activity;

    GoodSearchResponseCallback(GoodSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int code, SuperRequest<ItemData> result) {
        handleSearchResult(code, result);
    }

    public void handleSearchResult(int code, SuperRequest<ItemData> result) {
        // A null or non-ok reply changes nothing.
        if (result != null && result.isOk()) {
            // totalCount drives GoodSearchLoadMoreListener. Offset 0 marks a new keyword or a
            // refresh, so old results are cleared before this batch is added.
            activity.totalCount = result.getData().getTotal();
            if (activity.page == 0)
                activity.products.clear();
            // The list container is made visible on each successful reply.
            activity.refreshLayout.setVisibility(View.VISIBLE);
            activity.products.addAll(result.getData().getItems());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each indicator is stopped only if it is running, because this one callback serves typed
        // searches, refreshes and load-more.
        if (activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.refreshComplete();
        }
        if (activity.listView.isLoading()) {
            activity.listView.finishLoading();
        }
    }
}
