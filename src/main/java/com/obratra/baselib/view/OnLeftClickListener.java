/*
 * The left-image tap callback that QTitleLayout wires to its left view.
 */
package com.obratra.baselib.view;

public interface OnLeftClickListener {
	void onLeftClick();
}
