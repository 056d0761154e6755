/*
 * Shows another user's store products, whose user id arrives in the arguments under "userid", with
 * pull-to-refresh and load-more paging. The package's helper classes share the fields offset,
 * totalCount, products, adapter, listView and refreshLayout. The refresh handler resets offset,
 * the load-more handler advances it, and the load callback fills products and stops the spinners.
 * initListener attaches a listener to the adapter, so it needs the adapter that initData creates.
 */
package com.cyrevex.master.moudle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.KeyboardUtils;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.enetbus.ProductAgentChangedEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupGoodsFragment extends BaseFragment {

	String userId;
	LoadMoreListView listView;
	PtrClassicFrameLayout refreshLayout;
	GroupGoodsAdapter adapter;

	private TextView sendMessageView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read here so that loadGoods and the item-click ownership check have the store owner's
		// id; newInstance is the way to supply it.
		userId = getArguments().getString("userid");
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_groupgoods_layout, null);
	}

	public static GroupGoodsFragment newInstance(String userId) {
		GroupGoodsFragment fragment = new GroupGoodsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("userid", userId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// The keyboard is hidden whenever this page becomes visible.
			KeyboardUtils.hideKeyboard(activity);
		}
	}

	@Override
	public void initView(View v) {
		listView = findView(R.id.lv_all);
		refreshLayout = findView(R.id.pf_all);
		sendMessageView = findView(R.id.tv_sendmessage);
		listView.setCanload(true);
	}

	@Override
	public void initData() {
		// The adapter wraps the same products list the load callback fills, so
		// notifyDataSetChanged shows new pages without handing the list over again.
		adapter = new GroupGoodsAdapter(activity, products, R.layout.item_goods_layout);
		listView.setCanload(true);
		listView.setAdapter(adapter);
		refreshLayout.disableWhenHorizontalMove(true);
		loadGoods();
	}

	final void loadGoods() {
		// offset is the index of the first product requested; the callback uses it to decide
		// between replacing and appending.
		PlatformApi.getOtherShopProducts(userId, offset, new GoodsLoadCallback(this));
	}

	@Override
	public void initListener() {
		sendMessageView.setOnClickListener(new MessageClickListener(this));
		refreshLayout.setPtrHandler(new GoodsRefreshHandler(this));
		listView.setOnLoadMoreListener(new GoodsLoadMoreHandler(this));
		adapter.setOnItemClickListener(new GoodsItemClickListener(this));
	}

	int offset = 0;
	int totalCount = 0;
	List<Product> products = new ArrayList<Product>();

	/******** 接收eventbus ***/
	public void onEvent(ProductAgentChangedEvent message) {
		// Syncs the agent flag when another screen reports a change. Only the first product with a
		// matching id is updated, then the list redraws and the loop stops.
		if (message != null) {
			for (Product product : products) {
				if (product.getProductId() == message.getProduct().getProductId()) {
					product.setAgented(message.getProduct().isAgented());
					adapter.notifyDataSetChanged();
					return;
				}
			}
		}
	}
}
