/*
 * Searches products by name and lists the results in a load-more list inside a pull-to-refresh
 * layout. Typing, paging, refreshing and row taps are handled by helper listener classes in this
 * package, each of which receives the activity itself. searchProducts sends the current page and a
 * keyword to PlatformApi with a callback that also gets the activity. The products list is the
 * same object given to ProductAdapter, so the rows follow that list once the adapter is notified.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.enetbus.ProductAgentChangedEvent;

import java.util.ArrayList;
import java.util.List;

public class GoodSearchActivity extends BaseActivity implements View.OnClickListener {

	ProductAdapter adapter;
	LoadMoreListView listView;
	PtrClassicFrameLayout refreshLayout;

	/**
	 * Shared with ProductAdapter by reference. This list, page, totalCount and keyword are
	 * package-private, so the helper classes built with this activity can read and change them.
	 */
	List<Product> products = new ArrayList<>();
	int page = 0, totalCount = 0;
	String keyword = "";

	EditText searchEdit;
	Button backButton;
	ImageView deleteButton;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_goodsearch_layout);
		setStatusBarColor(R.color.text_color_gray_1);
	}

	@Override
	public void initViews() {
		listView = findView(R.id.lv_item);
		backButton = findView(R.id.btn_back);
		searchEdit = findView(R.id.et_search);
		deleteButton = findView(R.id.iv_delete);
		refreshLayout = findView(R.id.pf_all);
	}

	@Override
	public void initData() {
		// Needs listView from initViews, so the views must be found before this runs.
		adapter = new ProductAdapter(products, activity);
		listView.setAdapter(adapter);
		listView.setCanload(true);
	}

	@Override
	public void initListeners() {
		backButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		searchEdit.addTextChangedListener(new GoodSearchTextWatcher(this));
		listView.setOnLoadMoreListener(new GoodSearchLoadMoreListener(this));
		refreshLayout.setPtrHandler(new GoodSearchRefreshHandler(this));
		listView.setOnItemClickListener(new GoodSearchItemClickListener(this));
	}

	@Override
	public void initParams() {
	}

	void searchProducts(String key) {
		PlatformApi.searchProductsByName(page, key,
				new GoodSearchResponseCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.iv_delete:
			// Clearing the text also fires GoodSearchTextWatcher, as any setText on the field
			// does.
			searchEdit.setText("");
			break;
		}
	}

	/**
	 * GoodsDetailActivity posts a ProductAgentChangedEvent from onPause after an agent button was used, so rows
	 * here can pick up the new agent state.
	 */
	public void onEvent(ProductAgentChangedEvent event) {
		if (event == null) return;
		for (Product pr : products) {
			// Only the first product with a matching id is updated, and the list is redrawn only
			// when a match is found.
			if (pr.getProductId() == event.getProduct().getProductId()) {
				pr.setAgented(event.getProduct().isAgented());
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
