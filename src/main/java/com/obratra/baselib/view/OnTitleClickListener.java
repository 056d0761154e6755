/*
 * Despite the name, QTitleLayout calls it for taps on the left image.
 */
package com.obratra.baselib.view;

public interface OnTitleClickListener {
	void onClick();
}
