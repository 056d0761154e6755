package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.index.DayTeamCommission;

/**
 * Appends each returned commission batch to the list (the first batch replaces it) and fills the
 * header from the first batch.
 */
class DayTeamCommissionRequestCallback extends JsonResponseHandler<SuperRequest<DayTeamCommission>> {
    final DayTeamCommissionActivity activity;

    DayTeamCommissionRequestCallback(DayTeamCommissionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleResult(int requestCode, SuperRequest<DayTeamCommission> response) {
        // A failed or empty response changes nothing; onFinish still stops the spinners.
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
        // Only the offset-0 batch sets the header; an empty first batch turns load-more off,
        // otherwise the column-title row is shown.
        if (activity.pageIndex == 0) {
            activity.showSummary(response.getData());
            if (!AppUtils.isNotEmpty(response.getData().getItems())) {
                activity.listView.setCanload(false);
            } else {
                ViewUtils.show(activity.headerLayout);
            }
        }
    }

    /**
     * Runs after success or failure so both spinners always stop.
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
