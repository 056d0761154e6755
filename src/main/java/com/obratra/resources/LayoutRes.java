/*
 * Exposes the layout resource ids from R as int constants, one field for each layout.
 */
package com.obratra.resources;

/**
 * Layout Id存放类
 *
 */
@SuppressWarnings("unused")
public final class LayoutRes {

	public static final int common_base_dialog = R.layout.common_base_dialog;
	public static final int common_alert_dialogs = R.layout.common_alert_dialogs;
	public static final int tab_item = R.layout.tab_item;
	public static final int common_title_layout = R.layout.common_title_layout;
}
