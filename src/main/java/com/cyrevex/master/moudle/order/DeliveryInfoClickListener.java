/*
 * Opens the delivery-tracking screen from the order detail page. It passes the delivery records
 * plus the courier company and tracking number read from the order detail. When the record list is
 * empty, the click does nothing.
 */
package com.cyrevex.master.moudle.order;

import android.content.Intent;
import android.view.View;

import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.order.OrderDetail;

import java.io.Serializable;
import java.util.List;

class DeliveryInfoClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;
	/**
	 * This is a raw List that is cast to Serializable for the intent extra, so the runtime list
	 * must implement Serializable or the click throws ClassCastException.
	 */
	final List deliveryList;
	final OrderDetail detail;

	DeliveryInfoClickListener(OrderDetailActivity activity,
			List deliveryList, OrderDetail detail) {
		this.activity = activity;
		this.deliveryList = deliveryList;
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		if (AppUtils.isNotEmpty(deliveryList)) {
			Intent intent = new Intent(activity.context,
					DeliveryInforActivity.class);
			intent.putExtra("deliveryData",
					(Serializable) deliveryList);
			intent.putExtra("deliveryCompany",
					detail.getDeliveryCompany());
			intent.putExtra("deliveryNum", detail.getDeliveryNum());
			activity.context.startActivity(intent);
		}
	}
}
