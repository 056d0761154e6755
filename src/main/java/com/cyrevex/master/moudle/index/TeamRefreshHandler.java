package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.cyrevex.master.helper.AppUtils;

class TeamRefreshHandler extends PtrDefaultHandler {
	final MyTeamActivity activity;

TeamRefreshHandler(MyTeamActivity activity) {
	this.activity = activity;
}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Resets to the first page and enables loading more; with no network nothing is reloaded
		// and the refresh is ended right away.
		if (AppUtils
				.isNetworkAvailable(activity.context)) {
			activity.listView.setCanload(true);
			activity.pageIndex = 0;
			activity.loadData();

		} else {
			activity.refreshLayout.refreshComplete();
		}
	}

}
