package com.cyrevex.master.moudle.found;

import com.obratra.baselib.view.OnLeftClickListener;

class FoundBackListener implements OnLeftClickListener {
    final FoundListActivity activity;

    FoundBackListener(FoundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // This only finishes the list; no result is set for the found tab.
        activity.finish();
    }
}
