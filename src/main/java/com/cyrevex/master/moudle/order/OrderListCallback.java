/*
 * Applies one page of sale-order results to an OrderListFragment. A page at offset 0 replaces the
 * list and shows or hides the empty tip, and later pages are appended. The server total is stored
 * so OrderLoadMoreListener can tell when all rows are loaded. onFinish stops any running
 * pull-to-refresh or load-more indicator, whatever the request's outcome.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.order.AllSaleOrderData;

class OrderListCallback extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {

	final OrderListFragment fragment;

	OrderListCallback(OrderListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleResult(int flag, SuperRequest<AllSaleOrderData> result) {
		handleOrderList(flag, result);
	}

	public void handleOrderList(int flag,
			SuperRequest<AllSaleOrderData> request) {
		// A failed load-more gives its offset back, so the next one asks for the same rows again.
		if (request == null || !request.isOks()) {
			// For example, a failed request at offset 20 sets it back to 10, while a failed first
			// page stays at 0.
			if (fragment.offset > 0) fragment.offset -= 10;
			return;
		}
		fragment.total = request.getData().getTotal();
		if (fragment.offset == 0) {
			fragment.orders.clear();
			// The empty tip shows while the first page is empty.
			if (!AppUtils.isNotEmpty(request.getData().getItems())) {
				ViewUtils.show(fragment.emptyTipView);
			} else {
				ViewUtils.hide(fragment.emptyTipView);
			}
		}
		// Items are added after the clear, so at offset 0 the list holds exactly the new page.
		fragment.orders.addAll(request.getData().getItems());
		fragment.orderAdapter.notifyDataSetChanged();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		if (fragment.refreshLayout.isRefreshing()) {
			fragment.refreshLayout.refreshComplete();
		}
		if (fragment.listView.isLoading()) {
			fragment.listView.finishLoading();
		}
	}
}
