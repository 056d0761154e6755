package com.cyrevex.master.moudle.index;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.index.DaySaleByoffset;

/**
 * Appends each returned batch to the day-sales list (the first batch replaces it) and fills the
 * header from the first batch.
 */
class DaySaleRequestCallback extends JsonResponseHandler<SuperRequest<DaySaleByoffset>> {
    final DaySaleMountActivity activity;

    DaySaleRequestCallback(DaySaleMountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleResult(int requestCode, SuperRequest<DaySaleByoffset> response) {
        // A failed or empty response changes nothing; onFinish still stops the refresh and load
        // indicators.
        if (response == null || !response.isOk()) {
            return;
        }
        activity.totalCount = response.getData().getTotal();
        // The offset-0 batch (first load or a pull) replaces the shown rows.
        if (activity.pageIndex == 0) {
            activity.items.clear();
        }
        activity.items.addAll(response.getData().getItems());
        activity.adapter.notifyDataSetChanged();
        // Only the offset-0 batch updates the header totals, and an empty first batch turns
        // load-more off.
        if (activity.pageIndex == 0) {
            activity.showSummary(response.getData());
            if (!AppUtils.isNotEmpty(response.getData().getItems())) {
                activity.listView.setCanload(false);
            }
        }
    }

    /**
     * Runs after success or failure, so both spinners always stop.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        //关闭下拉刷新
        if (activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.refreshComplete();
        }
        //关闭底部刷新
        if (activity.listView.isLoading()) {
            activity.listView.finishLoading();
        }
    }
}
