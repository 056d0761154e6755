/*
 * Starts a home data reload on pull-to-refresh. With no network it ends the refresh at once;
 * otherwise HomeRequestCallback.onFinish ends it.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class IndexRefreshHandler extends PtrDefaultHandler {
 final IndexFragment fragment;

IndexRefreshHandler(IndexFragment fragment) {
	this.fragment = fragment;
}

@Override
public void onRefreshBegin(PtrFrameLayout frame) {

	if (!AppUtils
			.isNetworkAvailable(fragment.activity)) {
		fragment.refreshLayout.refreshComplete();
	}else{
	    
		fragment.loadHomeData();
	}
	
}
}
