/*
 * Confirms with a toast that the SMS verification code was sent once the server accepts the
 * request; a null or refused response shows nothing.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.R;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

class SendVerifyCodeCallback extends JsonResponseHandler<BaseResponse> {
    final BankVerifyCodeActivity activity;
    SendVerifyCodeCallback(BankVerifyCodeActivity activity) { this.activity = activity; }
    @Override
	public void handleResult(int statusCode, BaseResponse obj) {
		onVerifyCodeSent(statusCode, obj);
	}
	
	public void onVerifyCodeSent(int statusCode, BaseResponse data) {
		if (data != null && data.isOk()) {
			// The message text comes from the verify_send string resource.
			AppUtils.showToast(activity.context, activity.getString(R.string.verify_send));
		}
	}
}
