/*
 * Copies the row's receiver name, phone number and address to the clipboard as three labelled
 * lines, then shows a toast, using the adapter's activity for both.
 */
package com.cyrevex.master.moudle.order;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.order.Order;

class OrderCopyClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;
	final Order order;

	OrderCopyClickListener(OrderListAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View view) {
		AppUtils.copyToClipboard("收件人：" + order.getReceiveName()
				+ "\n联系电话：" + order.getReceiveCellphone() + "\n收货地址："
				+ order.getReceiveAddress(), adapter.activity);
		AppUtils.showToast(adapter.activity, "复制成功");
	}
}
