/*
 * Binds the fragment's orders to list rows and drives the delete flow. Each row shows the seller,
 * product, time, status, quantity, amounts and image. Its delete, copy and ship buttons are shown
 * or hidden by the status text. A delete runs through showDeleteConfirm,
 * ConfirmDeleteDialogListener, deleteOrder and OrderDeleteCallback, which finally calls the
 * OnOrderDeletedListener given to setDeleteListener. The orders list is the one the fragment
 * fills, so changes to it appear only after notifyDataSetChanged.
 */
package com.cyrevex.master.moudle.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.ViewUtils;
import com.obratra.baselib.view.dialog.CommonAlertDialog;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.order.Order;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

	/**
	 * This field is package-visible so the row listeners and callbacks can use it for toasts, the
	 * clipboard and starting activities.
	 */
	Activity activity;
	/**
	 * This is the list reference passed to the constructor, shared with OrderListFragment.orders.
	 */
	private List<Order> orders;
	private LayoutInflater inflater;
	/**
	 * OrderDeleteCallback calls this without a null check, so it must be set before any delete can
	 * succeed.
	 */
	OnOrderDeletedListener listener;

	public OrderListAdapter(Activity context, List<Order> orders) {
		this.activity = context;
		this.orders = orders;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return orders == null ? 0 : orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders == null ? 0 : orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are simply the row positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder;
		// A new row inflates the layout once and caches its views in an OrderViewHolder stored as
		// the view tag; recycled rows reuse that holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_order_layout, null);
			holder = new OrderViewHolder(this);
			holder.oemNameView = (TextView) convertView.findViewById(R.id.tv_oemname);
			holder.productNameView = (TextView) convertView.findViewById(R.id.tv_productName);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
			holder.quantityView = (TextView) convertView.findViewById(R.id.tv_quantity);
			holder.orderAmountView = (TextView) convertView
					.findViewById(R.id.tv_saleOrderAmount);
			holder.salePriceView = (TextView) convertView.findViewById(R.id.tv_salePrice);
			holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
			holder.copyView = (TextView) convertView.findViewById(R.id.tv_copy);
			holder.deliveryView = (TextView) convertView.findViewById(R.id.tv_delivery);
			holder.logoView = (ImageView) convertView.findViewById(R.id.iv_logo);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		Order order = orders.get(position);
		// A null entry returns the row untouched, still showing whatever it was last bound to.
		if (order == null) {
			return convertView;
		}
		holder.oemNameView.setText(order.getSalerName());
		holder.productNameView.setText(order.getProductName());
		holder.timeView.setText(AppUtils.formatFullTime(order.getCreateTime()));
		holder.stateView.setText(order.getSaleOrderStatus().getText());
		holder.quantityView.setText("共" + order.getQuantity() + "件商品");
		holder.orderAmountView.setText("¥" + AppUtils.formatMoney(order.getSaleOrderAmount()));
		holder.salePriceView.setText("¥" + AppUtils.formatMoney(order.getSalePrice()));
		ImageLoader.getInstance().displayImage(order.getProductImage(), holder.logoView,
				AppUtils.buildDisplayOptions(R.drawable.default_app));
		//待付款
		if (order.getSaleOrderStatus().getText().equals("待付款")) {
			ViewUtils.show(holder.deleteView);
		} else {
			ViewUtils.hide(holder.deleteView);
		}
		//待发货/已发货
		if (order.getSaleOrderStatus().getText().equals("待发货")
				|| order.getSaleOrderStatus().getText().equals("已发货")) {
			ViewUtils.show(holder.copyView);
		} else {
			ViewUtils.hide(holder.copyView);
		}
		//待发货/负责人
		if (order.getSaleOrderStatus().getText().equals("待发货") && order.getDeliveryBy() == CyrevexAplication.getInstance().getUser().getUserId()) {
			// The ship button also requires that the order's delivery user id equals the logged-in
			// user's id.
			ViewUtils.show(holder.deliveryView);
		} else {
			ViewUtils.hide(holder.deliveryView);
		}
		// Listeners are rebuilt on every bind so that a recycled row acts on the order it now
		// shows, not the one it was created for.
		holder.deleteView.setOnClickListener(new OrderDeleteClickListener(this, order));
		holder.copyView.setOnClickListener(new OrderCopyClickListener(this, order));
		holder.deliveryView.setOnClickListener(new OrderDeliveryClickListener(this, order));
		return convertView;
	}

	/**
	 * Builds a new two-button dialog for each request. Cancel only closes it; confirm closes it
	 * and calls deleteOrder with this order.
	 */
	void showDeleteConfirm(Order order) {
		CommonAlertDialog dialog = new CommonAlertDialog(activity);
		dialog.setTitle("温馨提示");
		dialog.setMessage("您是否要删除该订单?");
		dialog.setButtons("取消", new CancelDeleteDialogListener(this, dialog),
				"确认", new ConfirmDeleteDialogListener(this, dialog, order));
		dialog.show();
	}

	final void deleteOrder(Order order) {
		// Sends the delete by sale order id; the list changes only when OrderDeleteCallback sees a
		// successful reply.
		PlatformApi.deleteSaleOrder(order.getSaleOrderId(), new OrderDeleteCallback(this, order));
	}

	/**
	 * OrderListFragment.initData sets this with an OrderRemovedListener.
	 */
	public void setDeleteListener(OnOrderDeletedListener listener) {
		this.listener = listener;
	}
}
