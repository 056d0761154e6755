package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.ActivityStack;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * Handles adding a card: with existing cards it closes the form, otherwise it moves to setting a
 * transaction password; a refusal (e.g. a wrong SMS code) shows the server's message.
 */
class AddBankCallback extends JsonResponseHandler<BaseResponse> {
    final BankVerifyCodeActivity activity;
    AddBankCallback(BankVerifyCodeActivity activity) { this.activity = activity; }
    @Override
	public void handleResult(int statusCode, BaseResponse obj) {
		onBankAdded(statusCode, obj);
	}
	
	public void onBankAdded(int statusCode, BaseResponse data) {
		if (data != null && data.isOk()) {
			// bankCards is filled separately by BankCardAppendCallback, so this depends on that
			// load having finished first.
			if (activity.bankCards.size() > 0) {
				AppUtils.showToast(activity.context, "添加成功");
				// Also closes the bank info form below, so the user returns to the card list.
				ActivityStack.getInstance().finishActivity(BankInfoActivity.class);
				activity.finish();
			} else {
				// 设置交易密码
				ActivityJumper.startActivity(activity.context, NewPayPswActivity.class);
			}
		} else if (data != null) {
			AppUtils.showToast(activity.context, data.getMessage());
		}
	}
}
