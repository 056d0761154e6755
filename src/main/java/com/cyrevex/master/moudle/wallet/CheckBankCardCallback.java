/*
 * Handles the check of the card details entered for a password reset. When the server confirms
 * them, it opens the password confirmation screen with the phone number and SMS code; otherwise it
 * shows a failure toast.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.wallet.CheckBankCardResponse;
import com.cyrevex.master.moudle.setting.ConfirmPswActivity;

import java.util.HashMap;
import java.util.Map;

class CheckBankCardCallback extends JsonResponseHandler<CheckBankCardResponse> {
    final BankVerifyCodeActivity activity;
    final String phoneCode;
    
    CheckBankCardCallback(BankVerifyCodeActivity activity, String phoneCode) {
        this.activity = activity;
        this.phoneCode = phoneCode;
    }
    
    @Override
	public void handleResult(int statusCode, CheckBankCardResponse obj) {
		onBankCardChecked(statusCode, obj);
	}
	
	public void onBankCardChecked(int statusCode, CheckBankCardResponse data) {
		if (data != null && data.isOk()) {
			if (data.getData()) {
				// 转入下一个界面
				Map<String, Object> params = new HashMap<String, Object>();
				// The phone number comes from the verify screen's bind parameters and the code
				// from this callback's constructor; type 2 is passed to the confirmation screen
				// along with them.
				params.put("cellphone", activity.bindParams.get("cellphone"));
				params.put("phoneCode", phoneCode);
				ActivityJumper.startActivityWithMapAndType(activity.context, params, 2, ConfirmPswActivity.class);
			} else {
				AppUtils.showToast(activity.context, "重置密码校验信息失败");
			}
		}
	}
}
