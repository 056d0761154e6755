package com.cyrevex.master.moudle.found;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;

/**
 * Opens the list of one found row; the row's title tells the list what to show.
 */
class FoundRowClickListener implements View.OnClickListener {
    final FoundFragment fragment;
    final int titleRes;

    FoundRowClickListener(FoundFragment fragment, int titleRes) {
        this.fragment = fragment;
        this.titleRes = titleRes;
    }

    @Override
    public void onClick(View v) {
        // The title string is resolved at click time and passed to the list screen as its string
        // extra.
        ActivityJumper.startActivityWithString(fragment.activity, fragment.getString(titleRes),
                FoundListActivity.class);
    }
}
