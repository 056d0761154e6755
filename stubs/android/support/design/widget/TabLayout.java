// A stand-in for the support-design TabLayout: one tab per ViewPager page (its page title); a tap switches the page.
package android.support.design.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public class TabLayout extends LinearLayout {
	public static final int MODE_SCROLLABLE = 0;

	public TabLayout(Context context) {
		this(context, null);
	}

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/** every tab shares the row, whatever the mode */
	public void setTabMode(int mode) {
	}

	public int getTabCount() {
		return getChildCount();
	}

	public void setupWithViewPager(final ViewPager viewPager) {
		populate(viewPager);
		// like the real TabLayout, follow the adapter's changes (its observer hook is package-private in support-v4 r7)
		try {
			Method register = PagerAdapter.class.getDeclaredMethod("registerDataSetObserver", DataSetObserver.class);
			register.setAccessible(true);
			register.invoke(viewPager.getAdapter(), new DataSetObserver() {
				@Override
				public void onChanged() {
					populate(viewPager);
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void populate(final ViewPager viewPager) {
		removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			final int index = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(16, 24, 16, 24);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index);
				}
			});
			// Every tab gets an equal weight of the row here, whatever the mode, whereas the
			// support TabLayout in scrollable mode sizes tabs to their text and scrolls.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrolled(int position, float offset, int offsetPixels) {
			}

			public void onPageSelected(int position) {
				select(position);
			}

			public void onPageScrollStateChanged(int state) {
			}
		});
		select(viewPager.getCurrentItem());
	}

	private void select(int position) {
		// Selection colours are fixed values in this stub, while the support TabLayout takes its
		// tab text colours from its attributes.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == position);
			((TextView) getChildAt(i)).setTextColor(i == position ? Color.rgb(255, 95, 47) : Color.rgb(107, 107, 107));
		}
	}
}
