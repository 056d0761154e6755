package com.obratra.baselib.view;

/**
 * Load-more callback of LoadMoreExpandaleListView; OnLoadMoreListener extends it.
 */
public interface ExpandableLoadMoreListener {
	/**
	 * This is called when the list is scrolled to its end and should load more.
	 */
	void onLoadMore();
}
