/*
 * Binds each product of another user's store into a list row: image, name with its first spec's
 * size, sale price, commission and one action button. The button's style and click handler depend
 * on the product. Own products and products already agented get a share button. Other products get
 * an apply button whose click calls applyForAgent, and that request's callback flips the same
 * product to agented and redraws.
 */
package com.cyrevex.master.moudle.circle;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.adapter.CommonAdapter;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.agent.Product.ProductSpec;

import java.util.List;

public class GroupGoodsAdapter extends CommonAdapter<Product> {

	/**
	 * Used for colour lookups and handed to the share listeners as the dialog's context.
	 */
	Activity activity;

	public GroupGoodsAdapter(Activity context, List<Product> mDatas, int mLayoutId) {
		super(context, mDatas, mLayoutId);
		activity = context;
	}

	@Override
	public void convert(int p, ViewHolder holder, final Product data) {

		ImageView iv_image = holder.getView(R.id.iv_item);
		TextView tv_name = holder.getView(R.id.tv_item_name);
		TextView tv_salePrice = holder.getView(R.id.tv_salePrice);
		TextView tv_commission = holder.getView(R.id.tv_saleCommission);

		final TextView tv_Action = holder.getView(R.id.tv_action);
		// Only the first spec is shown; a product with an empty spec list would throw here.
		final ProductSpec productSpec = data.getProductSpecs().get(0);
		ImageLoader.getInstance().displayImage(data.getProductImage(), iv_image, AppUtils.getDisplayOptions(R.drawable.default_app));
		tv_name.setText(data.getProductName() + "(" + productSpec.getSize() + ")");
		tv_salePrice.setText("售价: ￥" + AppUtils.formatPrice(productSpec.getSalePrice()));
		tv_commission.setText("利润" + AppUtils.formatPrice(productSpec.getSalerCommission()));

		// Own products are checked first, so a product that is both own and agented uses
		// ShareProductListener.
		if (data.isMyProduct()) {
			tv_Action.setBackgroundResource(R.drawable.bg_orange_solid);
			tv_Action.setTextColor(activity.getResources().getColor(R.color.white_nor));
			tv_Action.setText("    分 享    ");
			tv_Action.setOnClickListener(new ShareProductListener(this, data));
		} else if (data.isAgented()) {
			tv_Action.setBackgroundResource(R.drawable.bg_orange_solid);
			tv_Action.setTextColor(activity.getResources().getColor(R.color.white_nor));
			tv_Action.setText("    分 享    ");
			tv_Action.setOnClickListener(new ShareAgentProductListener(this, data));
		} else {
			// The outlined background and base colour mark the not-yet-agented state, in contrast
			// to the solid style of the share button.
			tv_Action.setBackgroundResource(R.drawable.bg_orange_stroke);
			tv_Action.setTextColor(activity.getResources().getColor(R.color.base_color));
			tv_Action.setText("我要代理");
			tv_Action.setOnClickListener(new ApplyAgentClickListener(this, data));
		}

	}

	void applyForAgent(final Product product) {
		// Sends the current user's id, the product id and the user id of the product's source
		// agent. The callback then updates this same product object.
		PlatformApi.addProductAgent(CyrevexAplication.getInstance().getUser().getUserId(), product.getProductId(),
				product.getSourceAgent().getUserId(), new AgentApplyCallback(this, product));
	}

}
