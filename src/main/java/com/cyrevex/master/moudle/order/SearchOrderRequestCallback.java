package com.cyrevex.master.moudle.order;

import android.view.View;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.order.AllSaleOrderData;

class SearchOrderRequestCallback extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
    final SearchOrderActivity activity;
    final String keyword;

    SearchOrderRequestCallback(SearchOrderActivity activity) {
        super();
        this.activity = activity;
        this.keyword = activity.keyword;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<AllSaleOrderData> data) {
        handleOrderResult(statusCode, data);
    }

    public void handleOrderResult(int statusCode, SuperRequest<AllSaleOrderData> data) {
        // An answer for an earlier keyword is dropped.
        if (!keyword.equals(activity.keyword)) {
            return;
        }
        // A null or failed response leaves both the list and totalCount unchanged, and a failed
        // load-more gives its page back, so the next one asks for the same page again.
        if (data == null || !data.isOk()) {
            if (activity.page > 0) activity.page -= 10;
            return;
        }
        activity.totalCount = data.getData().getTotal();
        // Page 0 replaces the list; any later page is appended to it.
        if (activity.page == 0) {
            activity.orders.clear();
        }
        activity.orders.addAll(data.getData().getItems());
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.refreshComplete();
        }
        if (activity.listView.isLoading()) {
            activity.listView.finishLoading();
        }
    }
}
