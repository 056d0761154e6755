/*
 * QTitleLayout runs this callback when its left image is tapped.
 */
package com.obratra.baselib.view;

public interface OnBackClickListener {
	void onBackClick();
}
