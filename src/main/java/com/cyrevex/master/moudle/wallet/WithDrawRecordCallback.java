/*
 * Applies one page of withdrawal records to WithDrawRecordActivity. It uses the activity's offset
 * to tell a first page from a later one, and it stops the refresh or load-more indicator when the
 * request ends.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.WithdrawData;

class WithDrawRecordCallback extends JsonResponseHandler<SuperRequest<WithdrawData>>{

    final WithDrawRecordActivity activity;
    
    WithDrawRecordCallback(WithDrawRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleResult(int status, SuperRequest<WithdrawData> result) {
        handleWithdraws(status, result);
    }
    
    public void handleWithdraws(int status, SuperRequest<WithdrawData> request){
        if (request!=null&&request.isOk()) {
            activity.total = request.getData().getTotal();
            // An offset of 0 means a first load or a refresh, so the old rows are cleared; if that
            // first page has no items, load-more is turned off.
            if (activity.offset==0) {
                activity.records.clear();
                if (!AppUtils.isNotEmpty(request.getData().getItems())) {
                    activity.listView.setCanload(false);
                }
            }
            // Items are appended on every ok reply, so a later page fetched at offset 10, 20 and
            // so on adds to the rows already shown.
            activity.records.addAll(request.getData().getItems());
            activity.adapter.notifyDataSetChanged();
        } else if (activity.offset > 0) {
            // A failed load-more gives its offset back, so the next one asks for the same page again.
            activity.offset -= 10;
        }
    }
    
    @Override
    public void onFinish() {
        // onFinish runs after both success and failure, and it stops whichever indicator,
        // pull-to-refresh or load-more, is still active.
        super.onFinish();
        if (activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.refreshComplete();
        }
        if (activity.listView.isLoading()) {
            activity.listView.finishLoading();
        }
    }
    
}
