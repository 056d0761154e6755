package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;
import com.cyrevex.master.helper.AppUtils;

class IndexRefreshHandler extends d_2 {
 final IndexFragment fragment;

IndexRefreshHandler(IndexFragment fragment) {
	this.fragment = fragment;
}

/**
 * With no network the refresh is ended right away so the spinner does not hang; otherwise a reload
 * is started.
 */
@Override
public void a(e frame) {

	if (!AppUtils
			.isNetworkAvailable(fragment.activity)) {
		fragment.refreshLayout.d();
	}else{
	    
		fragment.loadHomeData();
	}
	
}
}
