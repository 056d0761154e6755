package com.obratra.baselib.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a coloured view behind the translucent status bar.
 */
public class SystemBarTintManager {
	private final View tintView;

	public SystemBarTintManager(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		tintView = new View(activity);
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		params.gravity = android.view.Gravity.TOP;
		tintView.setLayoutParams(params);
		tintView.setVisibility(View.GONE);
		decor.addView(tintView);
	}

	public void setTintColor(int color) {
		tintView.setBackgroundColor(color);
	}

	public void setTintEnabled(boolean enabled) {
		tintView.setVisibility(enabled && Build.VERSION.SDK_INT >= 19 ? View.VISIBLE : View.GONE);
	}
}
