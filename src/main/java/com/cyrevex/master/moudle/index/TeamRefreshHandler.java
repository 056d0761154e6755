package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.pulltorefresh.d_2;
import com.obratra.baselib.view.pulltorefresh.e;
import com.cyrevex.master.helper.AppUtils;

class TeamRefreshHandler extends d_2 {
	final MyTeamActivity activity;

TeamRefreshHandler(MyTeamActivity activity) {
	this.activity = activity;
}

	@Override
	public void a(e frame) {
		// Resets to the first page and enables loading more; with no network nothing is reloaded
		// here.
		if (AppUtils
				.isNetworkAvailable(activity.context)) {
			activity.listView.setCanload(true);
			activity.pageIndex = 0;
			activity.loadData();

		}
	}

}
