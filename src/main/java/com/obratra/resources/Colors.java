/*
 * Exposes the color resource ids from R as constants under one class.
 */
package com.obratra.resources;

/**
 * Color Id存放类
 *
 */
@SuppressWarnings("unused")
public final class Colors {

	public static final int base_color = R.color.base_color;
	public static final int normal_text_color = R.color.normal_text_color;
}
