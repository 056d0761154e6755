package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

/**
 * Agents are paged by 10: while the last page came back full, the next one is loaded; otherwise
 * paging stops with a no-more-data toast.
 */
class CircleListLoadMoreListener implements OnLoadMoreListener {

	final CircleListActivty activity;

	CircleListLoadMoreListener(CircleListActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// pageNum is an item offset. With pageNum 10 and 20 rows loaded, the page came back full
		// and pageNum moves to 20; 15 rows means the end.
		if (activity.friends.size() >= activity.pageNum + 10) {
			activity.pageNum += 10;
			activity.loadCircleList("/platform/productAgent/myPagedAgents", 2);
		} else {
			// Load-more is switched off so the footer stops asking for more.
			activity.listView.setCanload(false);
			AppUtils.showToast(activity, activity.getString(R.string.xlistview_no_data));
		}
	}
}
