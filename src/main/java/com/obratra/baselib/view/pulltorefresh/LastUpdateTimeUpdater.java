package com.obratra.baselib.view.pulltorefresh;

import android.text.TextUtils;

/**
 * Updater to update the time label of header. This will run for every second,
 * and it can be stopped by {@link #stop()}
 *
 */
class LastUpdateTimeUpdater implements Runnable {

	final PtrClassicHeader header;
	private boolean running;

	LastUpdateTimeUpdater(PtrClassicHeader header) {
		super();
		this.header = header;
		running = false;
	}

	final void start() {
		// Without a header key, nothing runs and no repeating post is scheduled.
		if (TextUtils.isEmpty(header.lastUpdateTimeKey))
			return;
		running = true;
		run();
	}

	final void stop() {
		running = false;
		header.removeCallbacks(this);
	}

	@Override
	public void run() {
		header.updateLastUpdateTime();
		// Reposts itself every 1000 ms until stop clears running and removes the pending post.
		if (running)
			header.postDelayed(this, 1000L);
	}
}
