package com.obratra.baselib.view.adapter;

/**
 * Row callback of CommonAdapter; a tap on the whole row reports viewType ViewIds.parentId.
 */
public interface OnItemClickListener<T> {
	/**
	 * position is the adapter position of the row; value is that row's item.
	 */
	void onItemClick(T value, int viewType, int position);
}
