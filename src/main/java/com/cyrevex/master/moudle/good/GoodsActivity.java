/*
 * Shows product categories as scrollable tabs, each backed by a GoodListFragment. initViews wires
 * an OrderPagerAdapter to the ViewPager and TabLayout before any category data exists. initData
 * then asks PlatformApi for the categories, and GoodsCategoryResponseCallback receives the
 * activity so that buildTabs can fill the adapter. The title bar's left and right images go to the
 * back and search listeners.
 */
package com.cyrevex.master.moudle.good;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.enetbus.RegisterFinishEvent;
import com.cyrevex.master.moudle.order.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseActivity {

	QTitleLayout titleLayout;
	TabLayout tabLayout;
	ViewPager viewPager;

	String[] titles;
	private ArrayList<Fragment> fragments;
	private OrderPagerAdapter pagerAdapter;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_goods_layout);
	}

	@Override
	public void initViews() {
		titleLayout = findView(R.id.header_title);
		tabLayout = findView(R.id.tab_top);
		viewPager = findView(R.id.viewpager);
		pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(),
				fragments, titles);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
	}

	@Override
	public void initData() {
		loadCategories();
	}

	private void loadCategories() {
		PlatformApi.getCategories(new GoodsCategoryResponseCallback(this));
	}

	/**
	 * Builds one fragment per category string, in list order, and swaps the new list into the
	 * existing adapter with updateData rather than creating a new adapter. An empty list gives no
	 * tabs.
	 */
	void buildTabs(List<String> categories) {
		fragments = new ArrayList<>();
		for (String str : categories) {
			fragments.add(GoodListFragment.newInstance(str));
		}
		pagerAdapter.updateData(fragments, titles);
	}

	@Override
	public void initListeners() {
		titleLayout.setOnLeftImageViewClickListener(new GoodsBackClickListener(this));
		titleLayout.setOnRightImageViewClickListener(new GoodsSearchClickListener(this));
	}

	@Override
	public void initParams() {
	}

	public void onEvent(RegisterFinishEvent event) {
		finish();
	}

}
