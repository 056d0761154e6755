/*
 * Exposes the one style resource id from R as a constant.
 */
package com.obratra.resources;

/**
 * Style Id存放类
 *
 */
@SuppressWarnings("unused")
public final class StyleRes {

	public static final int Theme_Light_FullScreenDialogAct = R.style.Theme_Light_FullScreenDialogAct;
}
