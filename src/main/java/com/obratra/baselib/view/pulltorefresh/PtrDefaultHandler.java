package com.obratra.baselib.view.pulltorefresh;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

/**
 * You can extend this class to use helper method.
 *
 */
public abstract class PtrDefaultHandler implements PtrHandler {

	/**
	 * Checks whether the view can still scroll up
	 * 
	 * @param view
	 * @return
	 */
	public static boolean canScrollUp(View view) {
		// Below API 14, canScrollVertically is unavailable, so list position or scrollY is checked
		// instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (view instanceof AbsListView) {
				final AbsListView absListView = (AbsListView) view;
				// A list can scroll up if it is past the first item or its first child sits above
				// the top padding.
				return absListView.getChildCount() > 0
						&& (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
								.getTop() < absListView.getPaddingTop());
			} else {
				return view.getScrollY() > 0;
			}
		} else {
			return view.canScrollVertically(-1);
		}
	}

	public static boolean canRefresh(PtrFrameLayout frame, View content, View header) {
		// Refresh is allowed only once the content is already at its top.
		return !canScrollUp(content);
	}

	/**
	 * Default implement for check can perform pull to refresh
	 * 
	 * @param frame
	 * @param content
	 * @param header
	 * @return 注意 返回true 才会 刷新，false不会刷新
	 */
	@Override
	public boolean checkCanRefresh(PtrFrameLayout frame, View content, View header) {
		return canRefresh(frame, content, header);
	}

}
