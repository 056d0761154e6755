package com.cyrevex.master.moudle.found;

import com.obratra.baselib.view.OnLoadMoreListener;

class FoundLoadMoreListener implements OnLoadMoreListener {
    final FoundListActivity activity;

    FoundLoadMoreListener(FoundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Each load-more asks the activity for the next page.
        activity.loadData();
    }
}
