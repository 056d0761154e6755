/*
 * QTitleLayout runs this when its right image or text is tapped.
 */
package com.obratra.baselib.view;

public interface OnInfoClickListener {
	void onInfoClick();
}
