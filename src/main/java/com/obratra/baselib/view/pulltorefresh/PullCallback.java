package com.obratra.baselib.view.pulltorefresh;

import com.obratra.baselib.view.pulltorefresh.indicator.PullIndicator;

/**
 * UI events of a PtrFrameLayout: onPull when a pull starts, onRefresh when refreshing begins,
 * onRelease when the refresh completes, onReset when the header is back at rest, onScroll on each
 * position change.
 */
public interface PullCallback {
	void onPull(PtrFrameLayout frame);

	void onRelease(PtrFrameLayout frame);

	void onRefresh(PtrFrameLayout frame);

	void onReset(PtrFrameLayout frame);

	/**
	 * PtrFrameLayout passes isTouching as isOnScreen; status is one of its STATUS_ values.
	 */
	void onScroll(PtrFrameLayout frame, boolean isOnScreen, byte status, PullIndicator indicator);
}
