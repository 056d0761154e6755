/*
 * The pager and indicator bar are built in the constructor. startScroll rebuilds everything else
 * from the current list: a new adapter, one dot per item, a page listener that recolours the dots
 * and the delayed scroll task. Auto-scroll is a single Runnable that re-posts itself through the
 * view's handler. Both startScroll and detaching cancel the pending run before anything else.
 */
package com.obratra.baselib.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obratra.baselib.view.animation.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager banner over a list of items with a bar of indicator dots. Configure it with the
 * fluent setters, give it the items with setSource and start it with startScroll.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

	/** Called with the index of the tapped page. */
	public interface OnItemClickL {
		void onItemClick(int position);
	}

	protected Context context;
	protected List<E> list = new ArrayList<E>();
	protected int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
	protected int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
	private final ViewPager viewPager;
	private final LinearLayout indicatorBar;
	private final float density;
	/**
	 * Stored in dp and turned into pixels only when used. Width, height and gap are read in
	 * startScroll, so change them before calling it. The corner radius is read on each dot
	 * selection.
	 */
	private float indicatorWidth = 6, indicatorHeight = 6, indicatorGap = 8, indicatorCornerRadius = 3;
	private Class<? extends BaseAnimator> indicatorAnimClass;
	private boolean autoScrollEnable = true;
	private boolean indicatorShow = true;
	/**
	 * Milliseconds before the first automatic page change and between later ones.
	 */
	private final long period = 5000L;
	private OnItemClickL onItemClickL;
	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			// With zero or one item the task ends without re-posting, which stops the loop.
			if (list.size() > 1) {
				// Wraps to the first page after the last. For example, with 3 items, page 2 goes
				// to (2+1)%3 = 0.
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % list.size());
				postDelayed(this, period);
			}
		}
	};

	public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		density = context.getResources().getDisplayMetrics().density;
		viewPager = new ViewPager(context);
		// Added first, so the indicator bar added next draws over the pager at the bottom.
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicatorBar = new LinearLayout(context);
		indicatorBar.setGravity(Gravity.CENTER);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(indicatorBar, lp);
	}

	public abstract View onCreateItemView(int position);

	public ViewPager getViewPager() {
		return viewPager;
	}

	/**
	 * A null list becomes an empty one. The list is kept by reference, and a new source appears
	 * only after startScroll builds a new adapter.
	 */
	public T setSource(List<E> list) {
		this.list = list == null ? new ArrayList<E>() : list;
		// Returning this as T keeps the subclass type for chaining, for example
		// setSource(items).setIndicatorGap(4) on a subclass.
		return (T) this;
	}

	public T setAutoScrollEnable(boolean enable) {
		this.autoScrollEnable = enable;
		return (T) this;
	}

	public T setIndicatorShow(boolean show) {
		this.indicatorShow = show;
		return (T) this;
	}

	public T setIndicatorWidth(float dp) {
		indicatorWidth = dp;
		return (T) this;
	}

	public T setIndicatorHeight(float dp) {
		indicatorHeight = dp;
		return (T) this;
	}

	public T setIndicatorGap(float dp) {
		indicatorGap = dp;
		return (T) this;
	}

	public T setIndicatorCornerRadius(float dp) {
		indicatorCornerRadius = dp;
		return (T) this;
	}

	public T setIndicatorAnimClass(Class<? extends BaseAnimator> animClass) {
		indicatorAnimClass = animClass;
		return (T) this;
	}

	public T setBarPadding(float left, float top, float right, float bottom) {
		// Padding is converted to pixels immediately, unlike the dot sizes.
		indicatorBar.setPadding(dp(left), dp(top), dp(right), dp(bottom));
		return (T) this;
	}

	public void setOnItemClickL(OnItemClickL listener) {
		this.onItemClickL = listener;
	}

	/** Shows the source's pages and dots and, when enabled and there are 2+ pages, scrolls them. */
	public void startScroll() {
		// Cancelling first means repeated startScroll calls never leave two scroll chains posted.
		removeCallbacks(scrollTask);
		viewPager.setAdapter(new BannerPagerAdapter());
		indicatorBar.removeAllViews();
		indicatorBar.setVisibility(indicatorShow ? VISIBLE : GONE);
		for (int i = 0; i < list.size(); i++) {
			View dot = new View(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(indicatorWidth), dp(indicatorHeight));
			// The gap goes only between dots, so n dots span n widths plus n-1 gaps. For example,
			// 3 dots of 6 dp with 8 dp gaps take 34 dp.
			lp.leftMargin = i == 0 ? 0 : dp(indicatorGap);
			indicatorBar.addView(dot, lp);
		}
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrolled(int position, float offset, int offsetPixels) {
			}

			public void onPageSelected(int position) {
				selectDot(position);
			}

			public void onPageScrollStateChanged(int state) {
			}
		});
		// The first dot starts marked, before any page change is reported.
		selectDot(0);
		// Needs both the flag and at least two items; the first automatic move comes one period
		// after this call.
		if (autoScrollEnable && list.size() > 1) postDelayed(scrollTask, period);
	}

	private void selectDot(int position) {
		for (int i = 0; i < indicatorBar.getChildCount(); i++) {
			// Each dot gets a new drawable on every selection because each one needs its own
			// colour.
			GradientDrawable d = new GradientDrawable();
			d.setCornerRadius(dp(indicatorCornerRadius));
			// The selected dot is opaque white; the others are white at alpha 0x88.
			d.setColor(i == position ? 0xffffffff : 0x88ffffff);
			View dot = indicatorBar.getChildAt(i);
			dot.setBackgroundDrawable(d);
			if (i == position && indicatorAnimClass != null) {
				try {
					// A new animator instance per selection, made through its public no-argument
					// constructor.
					indicatorAnimClass.newInstance().playOn(dot);
				} catch (Exception e) {
					// no animation when the class cannot be made
				}
			}
		}
	}

	private int dp(float dp) {
		// Rounds to the nearest pixel: 6 dp at density 1.5 gives (int)(9.0+0.5) = 9, and 3 dp
		// gives (int)(4.5+0.5) = 5.
		return (int) (dp * density + 0.5f);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the pending run stops the loop from re-posting after the view leaves the
		// window.
		removeCallbacks(scrollTask);
		super.onDetachedFromWindow();
	}

	private class BannerPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity check is
			// enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// A new page view is made each time the pager needs the page, and destroyItem removes
			// it again, so no view is reused.
			View view = onCreateItemView(position);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is captured when the page is created, so a tap reports that page's
					// index.
					if (onItemClickL != null) onItemClickL.onItemClick(position);
				}
			});
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
