package com.cyrevex.master.moudle.circle;

import android.view.View;

/**
 * The clear icon empties the search text; the watcher then hides the results.
 */
class ClearSearchClickListener implements View.OnClickListener {

	final GroupSearchActivity activity;

	ClearSearchClickListener(GroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This clears only the text; hiding the results is left to the text change.
		activity.searchEdit.setText("");
	}
}
