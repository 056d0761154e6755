/*
 * Redeclares onLoadMore, so one implementation satisfies both listener types.
 */
package com.obratra.baselib.view;

public interface OnLoadMoreListener extends ExpandableLoadMoreListener {
	void onLoadMore();
}
