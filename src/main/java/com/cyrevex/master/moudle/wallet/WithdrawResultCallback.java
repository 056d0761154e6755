/*
 * Handles the result of a withdrawal submission: on success it toasts that the funds arrive in two
 * to three working days, then closes both the withdrawals screen and this one.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.ActivityStack;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

class WithdrawResultCallback extends JsonResponseHandler<BaseResponse> {
    final WithDrwalsInActivity activity;
    WithdrawResultCallback(WithDrwalsInActivity activity) { this.activity = activity; }
    @Override
	public void handleResult(int statusCode, BaseResponse obj) {
		onWithdrawResult(statusCode, obj);
	}
	
	public void onWithdrawResult(int statusCode, BaseResponse data) {
		if (data != null && data.isOk()) {
			AppUtils.showToast(activity.context, "提现成功，两到三个工作日到账");
			ActivityStack.getInstance().finishActivity(WithDrawalsActivity.class);
			activity.finish();
		}
	}
	
	@Override
	public void onFinish() {
		// Re-enabling here, rather than in the result handler, does not depend on the outcome
		// checked above.
		super.onFinish();
		activity.nextButton.setEnabled(true);
	}
}
