/*
 * The tab index is fixed at construction. selectTab runs before the callback. tabSelectedListener
 * is read at tap time, so a listener set later still gets the report, and a null one only skips
 * it.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.view.View;

/**
 * Selects its tab and reports the index to the widget's listener.
 */
class TabClickListener implements View.OnClickListener {
	final TabWidget widget;
	final Context context;
	final int index;

	TabClickListener(TabWidget widget, Context context, int index) {
		this.widget = widget;
		this.context = context;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		widget.selectTab(context, index);
		if (widget.tabSelectedListener != null) {
			widget.tabSelectedListener.onTabSelected(index);
		}
	}
}
