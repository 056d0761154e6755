package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.PaymentBookData;

/**
 * Applies a page of bills; the first page replaces the list, later pages append.
 */
class BillListCallback extends JsonResponseHandler<SuperRequest<PaymentBookData>> {
    final BillActivity activity;
    BillListCallback(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<PaymentBookData> obj) {
        onBillPageLoaded(statusCode, obj);
    }

    public void onBillPageLoaded(int statusCode, SuperRequest<PaymentBookData> data) {
        if (data != null && data.isOk()) {
            // total stores the server's total count, used by load more as its limit.
            activity.total = data.getData().getTotal();
            // offset 0 means a fresh load, so old rows are dropped before adding.
            if (activity.offset == 0) {
                activity.payments.clear();
                if (!AppUtils.isNotEmpty(data.getData().getItems())) {
                    activity.listView.setCanload(false);
                }
            }
            activity.payments.addAll(data.getData().getItems());
            activity.adapter.notifyDataSetChanged();
        } else if (activity.offset > 0) {
            // A failed load more gives its page back, so the next one asks for the same page again.
            activity.offset -= 10;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.refreshFrame.isRefreshing()) {
            activity.refreshFrame.refreshComplete();
        }
        if (activity.listView.isLoading()) {
            activity.listView.finishLoading();
        }
    }
}
