package com.cyrevex.master.moudle.circle;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * Pages of the emoji panel, one grid per page.
 */
class EmotionPagerAdapter extends PagerAdapter {

	final List<GridView> grids;

	EmotionPagerAdapter(List<GridView> grids) {
		this.grids = grids;
	}

	@Override
	public int getCount() {
		return grids.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is the grid itself, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A grid is added when the pager asks and removed in destroyItem. Android's addView throws
		// if the grid still has a parent.
		container.addView(grids.get(position));
		return grids.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
