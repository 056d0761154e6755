/*
 * Moves from the bank-info form to the verify-code screen, passing along the collected form data.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;

class BankInfoNextClickListener implements View.OnClickListener {
    final BankInfoActivity activity;
    BankInfoNextClickListener(BankInfoActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View v) {
		// A null form result stops here; otherwise a bank card id other than -1 is passed on
		// together with the form data.
		if (activity.collectFormData() != null) {
			if (activity.bankCardId != -1) {
				ActivityJumper.startActivityWithMapAndValue(activity.context, activity.collectFormData(), activity.bankCardId, BankVerifyCodeActivity.class);
			} else {
				ActivityJumper.startActivityWithMap(activity.context, activity.collectFormData(), BankVerifyCodeActivity.class);
			}
			
		}
	}
}
