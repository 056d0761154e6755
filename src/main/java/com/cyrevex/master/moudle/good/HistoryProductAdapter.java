/*
 * Fills the history product list with each product's name and image, plus the inventory, sale
 * price and commission of its first spec. When type is 1, each row also shows either an agent
 * button or a cancel control, depending on the product's agented flag. Other types hide both
 * controls. Clicks reach cancelAgent or becomeAgent through small listener classes, and the server
 * replies update the flag and redraw the list.
 */
package com.cyrevex.master.moudle.good;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

import java.util.List;

public class HistoryProductAdapter extends BaseAdapter {

	Activity activity;

	LayoutInflater inflater;

	/**
	 * The caller's list reference is stored as given, so the caller's later changes show after
	 * notifyDataSetChanged.
	 */
	List<Product> products;

	/**
	 * Only the value 1 turns on the agent controls in getView.
	 */
	int type;

	public HistoryProductAdapter(List<Product> products, Activity activity, int type) {
		this.products = products;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.type = type;
	}

	@Override
	public int getCount() {
		return products == null ? 0 : products.size();
	}

	@Override
	public Object getItem(int position) {
		return products == null ? 0 : products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryItemHolder holder;
		// Views are inflated and looked up only for a new row. A recycled row carries its holder
		// in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_history_layout, null);
			holder = new HistoryItemHolder(this);

			holder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
			holder.productName = (TextView) convertView.findViewById(R.id.tv_productName);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.commission = (TextView) convertView.findViewById(R.id.tv_commission);
			holder.cancelView = (TextView) convertView.findViewById(R.id.tv_cancel);
			holder.shareView = (TextView) convertView.findViewById(R.id.tv_share);
			holder.agencyView = (TextView) convertView.findViewById(R.id.tv_agency);
			holder.agencyLayout = (LinearLayout) convertView.findViewById(R.id.ll_agency);
			convertView.setTag(holder);
		} else {
			holder = (HistoryItemHolder) convertView.getTag();
		}

		Product product = products.get(position);

		holder.productName.setText(product.getProductName());
		// Stock, price and commission all read the first spec, so each product needs at least one
		// spec.
		holder.amount.setText("库存：" + product.getProductSpecs().get(0).getInventory());
		holder.price.setText("售价:" + AppUtils.formatMoney(product.getProductSpecs().get(0).getSalePrice()));
		ImageLoader.getInstance().displayImage(product.getProductImage(), holder.logo,
				AppUtils.buildDisplayOptions(R.drawable.default_app));
		holder.commission.setText(
				"利润: ￥" + AppUtils.formatMoney(product.getProductSpecs().get(0).getSalerCommission()));

		// 分享
		holder.shareView.setOnClickListener(new HistoryShareClickListener(this, product));

		// Both controls are hidden first because a recycled row may still show either one. Then
		// only the control that matches the agented flag is shown again.
		if (type == 1) {
			holder.agencyLayout.setVisibility(View.GONE);
			holder.agencyView.setVisibility(View.GONE);
			// 判断是否已经代理了
			if (product.isAgented()) {
				holder.agencyLayout.setVisibility(View.VISIBLE);
				// A new listener is set on every bind, so a recycled row acts on its current
				// product.
				holder.cancelView.setOnClickListener(new HistoryCancelClickListener(this, product));
			} else {
				holder.agencyView.setVisibility(View.VISIBLE);
				holder.agencyView.setOnClickListener(new HistoryAgentClickListener(this, product));
			}
		} else {
			holder.agencyLayout.setVisibility(View.GONE);
			holder.agencyView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * 取消代理
	 */
	final void cancelAgent(Product product) {
		// CancelAgentCallback clears the agented flag when the server accepts this.
		PlatformApi.removeProductAgent(product.getProductId(), new CancelAgentCallback(this, product));
	}

	/**
	 * 成为代理
	 */
	final void becomeAgent(Product product) {
		// The product must have a source agent. That agent's user id is sent with the current
		// user's id and the product id.
		PlatformApi.addProductAgent(CyrevexAplication.getInstance().getUser().getUserId(), product.getProductId(),
				product.getSourceAgent().getUserId(), new AgentCallback(this, product));
	}

}
