/*
 * Another left-image tap callback that QTitleLayout accepts.
 */
package com.obratra.baselib.view;

public interface OnBackListener {
	void onBack();
}
