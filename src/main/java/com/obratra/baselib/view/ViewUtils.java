/*
 * Null-tolerant visibility helpers; hide uses GONE, so the view also gives up its space.
 */
package com.obratra.baselib.view;

import android.view.View;

public class ViewUtils {

	public static void show(View view) {
		if (view != null) view.setVisibility(View.VISIBLE);
	}

	public static void hide(View view) {
		if (view != null) view.setVisibility(View.GONE);
	}
}
