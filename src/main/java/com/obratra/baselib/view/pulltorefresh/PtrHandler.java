package com.obratra.baselib.view.pulltorefresh;

import android.view.View;

/**
 * Decides when a pull may start and runs the refresh.
 */
public interface PtrHandler {

	/** True when the content may be pulled down to refresh. */
	boolean checkCanRefresh(PtrFrameLayout frame, View content, View header);

	/** Called when the pull is released past the refresh offset; end it with refreshComplete(). */
	void onRefreshBegin(PtrFrameLayout frame);
}
