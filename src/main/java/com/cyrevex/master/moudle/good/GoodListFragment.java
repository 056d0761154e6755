/*
 * Shows one category's products in a paged list with pull-to-refresh and load-more. The fragment
 * holds the shared state (offset, server total, product list, adapter), and the helper classes in
 * this package read and write its fields directly. The refresh and load-more handlers set page and
 * call loadProducts, GoodListResponseCallback fills products and updates total, and the click
 * listener opens the detail screen. initData and initListener use the views that initView finds,
 * so initView has to run first.
 */
package com.cyrevex.master.moudle.good;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.enetbus.ProductAgentChangedEvent;

import java.util.ArrayList;
import java.util.List;

public class GoodListFragment extends BaseFragment {

    /**
     * Offset of the first item to request, not a page number: 0 for the first load, then 10, 20
     * and so on as load-more advances it.
     */
    int page = 0;
    /**
     * Total item count from the last successful response; load-more stops once products reaches
     * it.
     */
    int total = 0;
    String category;
    LoadMoreListView listView;
    PtrClassicFrameLayout refreshLayout;
    List<Product> products = new ArrayList<Product>();
    ProductAdapter adapter;
    LinearLayout tipLayout;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goos_layout, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, which puts the category into the
        // arguments read here.
        category = getArguments().getString("category");
    }

    public static GoodListFragment newInstance (String category) {
        GoodListFragment f = new GoodListFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initView(View view) {
        refreshLayout = findView(R.id.pf_all);
        listView = findView(R.id.lv_item);
        listView.setCanload(true);
        tipLayout = findView(R.id.ll_tip);
    }

    @Override
    public void initData() {
        adapter = new ProductAdapter(products, activity);
        listView.setAdapter(adapter);
        loadProducts();
    }

    final void loadProducts(){
        PlatformApi.searchProducts(page, category, new GoodListResponseCallback(this));
    }

    @Override
    public void initListener() {
        listView.setOnLoadMoreListener(new GoodListLoadMoreListener(this));
        refreshLayout.setPtrHandler(new GoodListRefreshHandler(this));
        listView.setOnItemClickListener(new GoodListItemClickListener(this));
    }

    /**
     * Keeps the agented flag of a listed product in step with a change made elsewhere. It stops at
     * the first product whose id matches and redraws only in that case.
     */
    public void onEvent(ProductAgentChangedEvent event) {
        if (event != null) {
            for(Product product : products) {
                if (product.getProductId() == event.getProduct().getProductId()) {
                    product.setAgented(event.getProduct().isAgented());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
