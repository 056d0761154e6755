/*
 * Exposes the drawable resource ids from R as constants; the four entries are tab selector
 * drawables.
 */
package com.obratra.resources;

/**
 * Drawable Id存放类
 *
 */
@SuppressWarnings("unused")
public final class Drawables {

	public static final int tab_index_selector = R.drawable.tab_index_selector;
	public static final int tab_circle_selector = R.drawable.tab_circle_selector;
	public static final int tab_discover_selector = R.drawable.tab_discover_selector;
	public static final int tab_personal_selector = R.drawable.tab_personal_selector;
}
