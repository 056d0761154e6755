package com.cyrevex.master.moudle.circle;

import android.view.View;

/**
 * The back button closes the search; the member list slides back in onActivityResult.
 */
class CloseSearchClickListener implements View.OnClickListener {

	final GroupSearchActivity activity;

	CloseSearchClickListener(GroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This finishes without setResult, so the caller receives RESULT_CANCELED.
		activity.finish();
	}
}
