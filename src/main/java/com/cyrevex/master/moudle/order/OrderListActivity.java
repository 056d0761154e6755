/*
 * Hosts the order list as four tabbed OrderListFragment pages inside a ViewPager linked to a
 * TabLayout. The pages are created with indexes 0 to 3, in the same order as tabTitles. initParams
 * reads the starting tab from the Intent's "type" extra. initData needs the fragments from
 * initView, builds the adapter and selects that tab. The title's icons close the screen or open
 * search.
 */
package com.cyrevex.master.moudle.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity {
    private ViewPager             viewPager;
    private TabLayout             tabLayout;
    private String[]              tabTitles = new String[]{"全部", "待付款", "待发货", "已发货"};
    private QTitleLayout          titleLayout;
    ArrayList<Fragment>           fragments;
    private OrderPagerAdapter     pagerAdapter;

    private int                  initialTab;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_orderlist_layout);
    }

    @Override
    public void initView() {

        tabLayout = findView(R.id.tab_top);
        titleLayout = findView(R.id.header_title);
        titleLayout.setMidText("我的订单");
        titleLayout.setRightImage(android.R.drawable.ic_menu_search);
        viewPager = findView(R.id.viewpager);
        //设置Fragments
        fragments = new ArrayList<Fragment>();
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(3));
    }

    @Override
    public void initData() {
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // TabLayout builds its tabs from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps the index to the page range, so a "type" of 5 opens the last tab.
        viewPager.setCurrentItem(initialTab);
        // With four pages, a limit of 3 on each side keeps every fragment alive while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new OrderListFinishCallback(this));
        titleLayout.setOnRightImageViewClickListener(new OrderListSearchCallback(this));
    }

    @Override
    public void initParams() {
        Intent intent = getIntent();
        initialTab = intent.getIntExtra("type", 0);
    }
}
