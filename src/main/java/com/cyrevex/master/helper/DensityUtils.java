package com.cyrevex.master.helper;

import android.app.Activity;
import android.content.Context;

/**
 * dp to px, and the screen width once init has run.
 */
public class DensityUtils {

	/**
	 * Stays 0 until init has been called with an Activity.
	 */
	public static int screenWidth;

	public static void init(Activity activity) {
		screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dp2px(Context context, int dp) {
		// Adding 0.5 rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(Context context, int dp) {
		return dp2px(context, dp);
	}
}
