/*
 * Adapts a shared list of products to rows showing the image, the name with the first spec's size,
 * promotion text, price, commission for users with agent rights, and one action button. The list
 * is held by reference, so the owning activity changes rows by editing its own list and calling
 * notifyDataSetChanged. The action button's look and listener follow the product's state.
 * agentProduct lets a same-package listener send the agent request with an AgentStatusCallback
 * that gets this adapter and the product.
 */
package com.cyrevex.master.moudle.good;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.agent.Product.ProductSpec;
import com.cyrevex.master.helper.AppUtils;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
	Activity activity;

	private List<Product> products;
	private LayoutInflater inflater;

	public ProductAdapter(List<Product> mlist, Activity mActivity) {
		products = mlist;
		inflater = LayoutInflater.from(mActivity);
		activity = mActivity;
	}

	@Override
	public int getCount() {
		// A null list gives an empty adapter rather than an exception.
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
	public View getView(final int position, View convertview, ViewGroup group) {
		// Rows are recycled: a new row is inflated and its views are cached once in a holder,
		// while a reused row gets its holder back from its tag.
		ProductViewHolder holder = null;
		if (convertview == null) {
			convertview = inflater.inflate(R.layout.item_good_layout, null);
			holder = new ProductViewHolder();
			holder.thumbView = (ImageView) convertview
					.findViewById(R.id.iv_item);
			holder.badgeView = (ImageView) convertview
					.findViewById(R.id.iv_myproduct);
			holder.masterBadgeView = (ImageView) convertview
					.findViewById(R.id.iv_masterproduct);
			holder.nameView = (TextView) convertview
					.findViewById(R.id.tv_item_name);
			holder.promotionView = (TextView) convertview
					.findViewById(R.id.tv_promotionWord);
			holder.salePriceView = (TextView) convertview
					.findViewById(R.id.tv_salePrice);
			holder.commissionView = (TextView) convertview
					.findViewById(R.id.tv_saleCommission);
			holder.actionView = (TextView) convertview.findViewById(R.id.tv_action);
			convertview.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertview.getTag();
		}
		final Product pr = products.get(position);
		// Only the first spec is shown, and a product with no specs throws
		// IndexOutOfBoundsException here.
		final ProductSpec spec = pr.getProductSpecs().get(0);
		ImageLoader.getInstance().displayImage(pr.getProductImage(), holder.thumbView,
				AppUtils.buildDisplayOptions(R.drawable.default_app));
		holder.nameView.setText(pr.getProductName()+"("+spec.getSize()+")");
		holder.promotionView.setText(pr.getPromotionWord());
		holder.salePriceView.setText("售价: ￥" + AppUtils.formatMoney(spec.getSalePrice()));

		if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
			ViewUtils.hide(holder.commissionView);
		} else {
			// Html.fromHtml renders the amount bold and red after the label.
			holder.commissionView
					.setText(Html.fromHtml("利润: <font color = '#ff2a34'><b>"
							+ "￥"
							+ AppUtils.formatMoney(spec.getSalerCommission())
							+ "</b></font>"));
		}
		
		
		// Each branch sets background, text colour, label and listener, so a recycled row never
		// keeps the previous product's button. Own products and agented products look the same but
		// get different listeners, and the rest get the outlined agent button.
		if (pr.isMyProduct()) {
			holder.actionView.setBackgroundResource(R.drawable.bg_orange_solid);
			holder.actionView.setTextColor(activity.getResources().getColor(R.color.white_nor));
			holder.actionView.setText("    分 享    ");
			holder.actionView.setOnClickListener(new ProductShareClickListener(this, pr));
		} else if (pr.isAgented()) {
			holder.actionView.setBackgroundResource(R.drawable.bg_orange_solid);
			holder.actionView.setTextColor(activity.getResources().getColor(R.color.white_nor));
			holder.actionView.setText("    分 享    ");
			holder.actionView.setOnClickListener(new InviteOrShareListener(this, pr));
		} else {
			holder.actionView.setBackgroundResource(R.drawable.bg_orange_stroke);
			holder.actionView.setTextColor(activity.getResources().getColor(R.color.base_color));
			holder.actionView.setText("我要代理");
			holder.actionView.setOnClickListener(new ProductAgentActionClickListener(this, pr));
		}

		// Badges are reset before being shown again, because a reused row may still carry them
		// from another product.
		holder.badgeView.setVisibility(View.INVISIBLE);
		holder.masterBadgeView.setVisibility(View.INVISIBLE);

		if (pr.isMyProduct()) {
			holder.badgeView.setVisibility(View.VISIBLE);
		}
		if (pr.isMasterProduct()) {
			holder.masterBadgeView.setVisibility(View.VISIBLE);
		}
		return convertview;
	}

	/**
	 * Holds the row's views so that findViewById runs only when a row is inflated.
	 */
	class ProductViewHolder {
		public ImageView thumbView, badgeView, masterBadgeView;
		public TextView nameView;
		public TextView promotionView, salePriceView, actionView, commissionView;
	}

	/**
	 * Package-private so that listeners in this package can call it. It sends the current user,
	 * product and source agent ids.
	 */
	final void agentProduct(final Product product) {
		PlatformApi.addProductAgent(CyrevexAplication.getInstance().getUser()
						.getUserId(), product.getProductId(),
				product.getSourceAgent().getUserId(),
				new AgentStatusCallback(this, product));
	}

}
