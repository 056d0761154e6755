/*
 * TabClickListener calls this with the tapped tab's index after selecting it.
 */
package com.obratra.baselib.view;

public interface OnTabSelectedListener {
	void onTabSelected(int index);
}
