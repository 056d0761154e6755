/*
 * QTitleLayout calls onClick here when the left image is tapped.
 */
package com.obratra.baselib.view;

public interface OnLeftImageViewClickListener {
	void onClick();
}
