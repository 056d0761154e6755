/*
 * Shows one of two product lists in the user's store, chosen by the type argument. Type 0 loads
 * agent products and any other type loads published products. initData builds the adapter and
 * fetches the first page. initListener wires refresh, load-more, item click and removal handlers,
 * and all of them read and change the products, page and total fields.
 */
package com.cyrevex.master.moudle.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.agent.Product;

import java.util.ArrayList;
import java.util.List;

public class MyStoreFragment extends com.obratra.baselib.view.BaseFragment {

	StoreProductAdapter adapter;

	LoadMoreListView listView;

	PtrClassicFrameLayout refreshLayout;

	/**
	 * This list is owned here and passed to the adapter, so callbacks and the remove listener
	 * change the same list the adapter shows.
	 */
	List<Product> products = new ArrayList<Product>();

	int type;

	/**
	 * page is the offset sent with each request. total is the item count from the last reply, and
	 * load-more compares it with products.size().
	 */
	int page = 0, total = 0;

	@Override
	public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mystore_layout, null);
	}

	@Override
	public void initView(View view) {
		refreshLayout = findView(R.id.pf_all);
		listView = findView(R.id.lv_all);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getArguments().getInt("type");
	}

	public static MyStoreFragment newInstance(int type) {
		MyStoreFragment fragment = new MyStoreFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void initData() {
		adapter = new StoreProductAdapter(products, activity, type);
		listView.setAdapter(adapter);
		listView.setCanload(true);
		loadData();
	}

	/**
	 * adapter is created in initData, so this must run after it.
	 */
	@Override
	public void initListener() {
		adapter.setRemoveListener(new StoreRemoveListener(this));
		listView.setOnLoadMoreListener(new LoadMoreListener(this));
		refreshLayout.setPtrHandler(new RefreshListener(this));

		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	final void loadData() {
		if (type == 0) {
			PlatformApi.getMyAgentProducts(page, new MyStoreListCallback(this));
		} else {
			PlatformApi.getMyPublishedProducts(page, new MyStorePublishedCallback(this));
		}
	}

}
