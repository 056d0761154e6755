/*
 * Opens the goods detail screen when a row of a store's product list is clicked, choosing the mode
 * by whether the store shown belongs to the signed-in user.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.cyrevex.master.R;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.moudle.good.GoodsDetailActivity;

class GoodsItemClickListener implements OnItemClickListener<Product> {

	final GroupGoodsFragment fragment;

	GoodsItemClickListener(GroupGoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(Product value, int viewType, int position) {
		switch (viewType) {
		// Only clicks reported with the row's parentId view type open details; any other view type
		// is ignored.
		case R.id.parentId:
			// 查看的是自己的店铺时以类型 2 打开详情
			if (fragment.userId.equals("" + CyrevexAplication.getInstance().getUser().getUserId())) {
				ActivityJumper.startActivityWithObjectAndPosition(fragment.activity, value, 2, GoodsDetailActivity.class);
			} else {
				// A store owned by anyone else opens details with mode 1.
				ActivityJumper.startActivityWithObjectAndPosition(fragment.activity, value, 1, GoodsDetailActivity.class);
			}
			break;
		}

	}
}
