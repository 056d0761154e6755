package com.obratra.baselib.view.pulltorefresh;

/**
 * A PtrHandler that reports the refresh as onRefresh(RefreshLayout).
 */
public abstract class RefreshHandler extends PtrDefaultHandler {

	public abstract void onRefresh(RefreshLayout refreshLayout);

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// The frame is passed as the RefreshLayout; call refreshComplete on it when done.
		onRefresh(frame);
	}
}
