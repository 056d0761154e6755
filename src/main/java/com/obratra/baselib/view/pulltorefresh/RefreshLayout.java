package com.obratra.baselib.view.pulltorefresh;

/**
 * The refresh frame as RefreshHandler sees it; PtrFrameLayout is one.
 */
public interface RefreshLayout {
	boolean isRefreshing();

	/**
	 * In PtrFrameLayout this does nothing unless a refresh is running.
	 */
	void refreshComplete();
}
