/*
 * Exposes styleable ids from R. Each int[] is an attribute set, and each int field beside it is an
 * index into the TypedArray obtained with that set.
 */
package com.obratra.resources;

/**
 * Styleable存放类
 *
 */
@SuppressWarnings("unused")
public final class Styleables {

	public static final int[] TabWidget = R.styleable.TabWidget;
	public static final int TabWidget_bottom_labels = R.styleable.TabWidget_bottom_labels;

	public static final int[] CircleImageView = R.styleable.CircleImageView;
	public static final int CircleImageView_border_width = R.styleable.CircleImageView_border_width;
	public static final int CircleImageView_border_color = R.styleable.CircleImageView_border_color;
}
