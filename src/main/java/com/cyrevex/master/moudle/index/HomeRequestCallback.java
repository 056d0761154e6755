/*
 * Receives the home page response started by IndexFragment.loadHomeData, stores the data on the
 * fragment, and renders the banner and the stats from it. onFinish then ends a running
 * pull-to-refresh whether or not the request succeeded.
 */
package com.cyrevex.master.moudle.index;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.index.NativeHomeBean;

/** 首页数据回调 */
class HomeRequestCallback extends JsonResponseHandler<SuperRequest<NativeHomeBean>> {
	
	final IndexFragment fragment;
	    public void handleResult(int code, SuperRequest<NativeHomeBean> data) {

	        if (data != null) {
	            if (data.isOk()) {
	            	// The data is stored before rendering so that grid taps, which read homeBean,
	            	// act on the latest response.
	            	fragment.homeBean = data.getData();
	            	fragment.renderBanner(data.getData());
	            	fragment.renderStats(data.getData());

	            }
	        }
	    }

	    @Override
	    public void onFinish() {
	        super.onFinish();
	        if (fragment.refreshLayout.isRefreshing()) {
	        	fragment.refreshLayout.refreshComplete();
	        }
	    }

	

	HomeRequestCallback(IndexFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
