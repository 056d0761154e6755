/*
 * Builds a pull-to-refresh header in code, a spinner beside a column holding a title and a
 * last-update text, and drives it from the PullCallback events that a PtrFrameLayout sends. Each
 * event sets the spinner's visibility and the title text. onRelease, which the frame sends when a
 * refresh completes, records the current time in memory and in SharedPreferences under
 * lastUpdateTimeKey, and updateLastUpdateTime later turns that time into an age text. The updater
 * is started on onPull and stopped on reset, on refresh and on detach. Until a non-empty key is
 * set, no time is stored or shown.
 */
package com.obratra.baselib.view.pulltorefresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obratra.baselib.view.pulltorefresh.indicator.PullIndicator;
import com.obratra.resources.StringIds;
import com.obratra.resources.ViewIds;

/**
 * The classic header: a progress spinner, the state text and the time of the last refresh.
 */
public class PtrClassicHeader extends LinearLayout implements PullCallback {
	/**
	 * One preferences file holds the times of every header, so each header's key keeps its time
	 * apart.
	 */
	private static final String PREFS = "ptr_classic_header_last_update";
	String lastUpdateTimeKey;
	/**
	 * -1 means this instance has not refreshed yet; after onRelease the cached value is used
	 * instead of a preferences read.
	 */
	private long lastUpdateTime = -1;
	private final TextView titleView;
	private final TextView lastUpdateView;
	private final ProgressBar progressBar;
	private final LastUpdateTimeUpdater updater = new LastUpdateTimeUpdater(this);

	public PtrClassicHeader(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		setId(ViewIds.ptr_classic_header_rotate_view);
		// This is 12 dp in pixels: at density 2 it is 24 px, so the spinner below becomes a 48 px
		// square.
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(0, pad, 0, pad);
		progressBar = new ProgressBar(context);
		progressBar.setId(ViewIds.ptr_classic_header_rotate_view_progressbar);
		progressBar.setVisibility(GONE);
		addView(progressBar, new LayoutParams(pad * 2, pad * 2));
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		titleView = new TextView(context);
		titleView.setId(ViewIds.ptr_classic_header_rotate_view_header_title);
		lastUpdateView = new TextView(context);
		lastUpdateView.setId(ViewIds.ptr_classic_header_rotate_view_header_last_update);
		lastUpdateView.setVisibility(GONE);
		texts.addView(titleView);
		texts.addView(lastUpdateView);
		addView(texts);
		titleView.setText(StringIds.cube_ptr_pull_down_to_refresh);
	}

	/**
	 * A null or empty key is ignored, so the earlier key stays in place.
	 */
	public void setLastUpdateTimeKey(String key) {
		if (!TextUtils.isEmpty(key)) lastUpdateTimeKey = key;
	}

	public void setLastUpdateTimeRelateObject(Object object) {
		// Headers tied to objects of the same class share one stored time; a null object throws
		// here.
		setLastUpdateTimeKey(object.getClass().getName());
	}

	private SharedPreferences prefs() {
		return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Shows how long ago the last refresh under lastUpdateTimeKey was. */
	void updateLastUpdateTime() {
		if (TextUtils.isEmpty(lastUpdateTimeKey)) return;
		long last = lastUpdateTime > 0 ? lastUpdateTime : prefs().getLong(lastUpdateTimeKey, -1);
		if (last <= 0) {
			lastUpdateView.setVisibility(GONE);
			return;
		}
		// For example, 150 s gives 150 / 60 = 2 and the minutes-ago text; 7200 s gives 2 hours;
		// 86400 s or more shows the stored date as MM-dd HH:mm.
		long seconds = (System.currentTimeMillis() - last) / 1000;
		String text;
		if (seconds < 60) text = seconds + getContext().getString(StringIds.cube_ptr_seconds_ago);
		else if (seconds < 3600) text = seconds / 60 + getContext().getString(StringIds.cube_ptr_minutes_ago);
		else if (seconds < 86400) text = seconds / 3600 + getContext().getString(StringIds.cube_ptr_hours_ago);
		else text = new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(last));
		lastUpdateView.setText(getContext().getString(StringIds.cube_ptr_last_update) + text);
		lastUpdateView.setVisibility(VISIBLE);
	}

	@Override
	public void onReset(PtrFrameLayout frame) {
		progressBar.setVisibility(GONE);
		titleView.setText(StringIds.cube_ptr_pull_down_to_refresh);
		updater.stop();
	}

	@Override
	public void onPull(PtrFrameLayout frame) {
		progressBar.setVisibility(GONE);
		titleView.setText(StringIds.cube_ptr_pull_down_to_refresh);
		updater.start();
	}

	@Override
	public void onRefresh(PtrFrameLayout frame) {
		progressBar.setVisibility(VISIBLE);
		titleView.setText(StringIds.cube_ptr_refreshing);
		updater.stop();
	}

	@Override
	public void onRelease(PtrFrameLayout frame) {
		progressBar.setVisibility(GONE);
		titleView.setText(StringIds.cube_ptr_refresh_complete);
		// Without a key the title still changes, but nothing is recorded.
		if (!TextUtils.isEmpty(lastUpdateTimeKey)) {
			lastUpdateTime = System.currentTimeMillis();
			prefs().edit().putLong(lastUpdateTimeKey, lastUpdateTime).apply();
		}
	}

	@Override
	public void onScroll(PtrFrameLayout frame, boolean isOnScreen, byte status, PullIndicator indicator) {
		// PtrFrameLayout passes its touching flag as isOnScreen, so the title only flips while a
		// finger is pulling in the PREPARE state.
		if (status != PtrFrameLayout.STATUS_PREPARE || !isOnScreen) return;
		// Reaching the pull distance exactly already counts as enough to release.
		if (indicator.getCurrentPos() >= indicator.getPullDistance()) {
			titleView.setText(StringIds.cube_ptr_release_to_refresh);
		} else {
			titleView.setText(StringIds.cube_ptr_pull_down_to_refresh);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		updater.stop();
	}
}
