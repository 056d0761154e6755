/*
 * QTitleLayout calls onClick when its left image is tapped.
 */
package com.obratra.baselib.view;

public interface OnImageViewClickListener {
	void onClick();
}
