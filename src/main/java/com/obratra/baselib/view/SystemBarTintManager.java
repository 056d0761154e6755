package com.obratra.baselib.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Draws a coloured view behind the translucent status bar, as high as the bar the window really has.
 */
public class SystemBarTintManager {
	private final View tintView;

	public SystemBarTintManager(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		tintView = new View(activity);
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// Falls back to the platform's "status_bar_height" dimen, or 0 when there is none; from
		// API 20 the insets listener below overrides it.
		int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		params.gravity = android.view.Gravity.TOP;
		tintView.setLayoutParams(params);
		// Starts hidden until setTintEnabled(true).
		tintView.setVisibility(View.GONE);
		decor.addView(tintView);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			// the window's top system-window inset: the status bar's height, none where it has no bar
			decor.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
					// Each insets pass replaces the height; requestLayout applies the change.
					tintView.getLayoutParams().height = insets.getSystemWindowInsetTop();
					tintView.requestLayout();
					// Passes the insets on so the decor's own inset handling still runs.
					return v.onApplyWindowInsets(insets);
				}
			});
			// Asks for an insets pass now instead of waiting for the next one.
			decor.requestApplyInsets();
		}
	}

	public void setTintColor(int color) {
		tintView.setBackgroundColor(color);
	}

	public void setTintEnabled(boolean enabled) {
		// Below KitKat the tint stays hidden whatever enabled says.
		tintView.setVisibility(enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.VISIBLE : View.GONE);
	}
}
