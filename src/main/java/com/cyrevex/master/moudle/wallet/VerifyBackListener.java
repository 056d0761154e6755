package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * Title bar back button, closing the verification screen.
 */
class VerifyBackListener implements OnLeftClickListener {
    final BankVerifyCodeActivity activity;
    VerifyBackListener(BankVerifyCodeActivity activity) { this.activity = activity; }
    @Override
	public void onLeftClick() {
		activity.finish();
	}
}
