/*
 * Submits a withdrawal when the form parameters build, then disables the next button against
 * repeated presses.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

class WithdrawClickListener implements android.view.View.OnClickListener {
    final WithDrwalsInActivity activity;
    WithdrawClickListener(WithDrwalsInActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View v) {
		// A null parameter map stops here and leaves the button enabled.
		if (activity.buildWithdrawParams() != null) {
			activity.submitWithdraw();
            activity.nextButton.setEnabled(false);
		}
	}
}
