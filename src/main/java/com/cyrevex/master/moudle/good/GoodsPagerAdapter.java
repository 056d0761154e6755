/*
 * Supplies a view pager with a fixed list of fragments and their tab titles. Both are given at
 * construction and are indexed by the same page position.
 */
package com.cyrevex.master.moudle.good;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * @desc 产品pager adapter
 *
 */
public class GoodsPagerAdapter extends FragmentPagerAdapter {

	private String[] titles;
	private ArrayList<Fragment> fragments;
	private FragmentManager manager;

	public GoodsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
		manager = fm;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Each position indexes both arrays, so titles needs at least as many entries as
		// fragments. A null array gives empty titles.
		return titles == null ? "" : titles[position];
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and re-add every page whenever notifyDataSetChanged
		// is called.
		return POSITION_NONE;
	}

}
