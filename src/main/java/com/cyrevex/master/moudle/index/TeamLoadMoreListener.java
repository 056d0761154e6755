package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class TeamLoadMoreListener implements OnLoadMoreListener {
final MyTeamActivity activity;

TeamLoadMoreListener(MyTeamActivity activity) {
	this.activity = activity;
}

	@Override
	public void onLoadMore() {
		// Page offset advances to the loaded item count, e.g. 0, 10, 20; once loaded items reach
		// totalCount, loading more is turned off.
		if (activity.items.size() < activity.totalCount) {
			activity.pageIndex = activity.items.size();
			activity.loadData();

		} else {
			activity.listView.setCanload(false);
			AppUtils.showToast(activity.context,
					activity.getString(R.string.xlistview_no_data));
		}
	}

}
