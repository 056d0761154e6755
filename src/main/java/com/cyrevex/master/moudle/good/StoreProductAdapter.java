/*
 * Fills the store product list with each product's name and image, plus the inventory, price and
 * commission of its first spec. Type 0 rows show the agency controls, and other types show the
 * extra share control instead. A cancel click goes through cancelProduct to the server. The reply
 * callback then reports success to removeListener, which the owning fragment sets to drop the
 * product.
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
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.agent.Product;

import java.util.List;

public class StoreProductAdapter extends BaseAdapter {

	Activity activity;

	LayoutInflater inflater;

	List<Product> products;

	int type;

	/**
	 * CancelProductCallback calls this on a successful removal, so it must be set before any
	 * cancel click.
	 */
	ProductRemoveListener removeListener;

	public StoreProductAdapter(List<Product> products, Activity activity, int type) {
		this.products = products;
		this.activity = activity;
		this.type = type;
		this.inflater = LayoutInflater.from(activity);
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
		StoreItemHolder holder;
		// Views are looked up only when a row is inflated. A recycled row brings its holder back
		// through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_mystore, null);
			holder = new StoreItemHolder(this);

			holder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
			holder.productName = (TextView) convertView.findViewById(R.id.tv_productName);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_amount);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.commission = (TextView) convertView.findViewById(R.id.tv_commission);
			holder.cancelView = (TextView) convertView.findViewById(R.id.tv_cancel);
			holder.shareView = (TextView) convertView.findViewById(R.id.tv_share);
			holder.meShareView = (TextView) convertView.findViewById(R.id.tv_meshare);
			holder.agencyLayout = (LinearLayout) convertView.findViewById(R.id.ll_agency);
			convertView.setTag(holder);
		} else {
			holder = (StoreItemHolder) convertView.getTag();
		}

		Product product = products.get(position);
		holder.productName.setText(product.getProductName());
		// All three figures read the first spec, so each product needs at least one spec.
		holder.amount.setText("库存：" + product.getProductSpecs().get(0).getInventory());
		holder.price.setText("售价:" + AppUtils.formatMoney(product.getProductSpecs().get(0).getSalePrice()));
		ImageLoader.getInstance().displayImage(product.getProductImage(), 
				holder.logo,
				AppUtils.buildDisplayOptions(R.drawable.default_app));
		holder.commission.setText("利润: ￥" + AppUtils.formatMoney(product.getProductSpecs().get(0).getSalerCommission()));

		// Listeners are rebuilt on every bind, so a recycled row acts on the product it now shows.
		holder.shareView.setOnClickListener(new ShareClickListener(this, product));
		holder.meShareView.setOnClickListener(new MeShareClickListener(this, product));
		holder.cancelView.setOnClickListener(new CancelClickListener(this, product));

		// type is fixed for the adapter, so every row makes the same choice between agency
		// controls and extra share.
		if (type == 0) {
			holder.agencyLayout.setVisibility(View.VISIBLE);
			holder.meShareView.setVisibility(View.GONE);
		} else {
			holder.agencyLayout.setVisibility(View.GONE);
			holder.meShareView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	void cancelProduct(Product product) {
		// Sends the same remove-agent request as the history list, but its callback removes the
		// row instead of changing a flag.
		PlatformApi.removeProductAgent(product.getProductId(), new CancelProductCallback(this, product));
	}

	public void setRemoveListener(ProductRemoveListener listener) {
		this.removeListener = listener;
	}

}
