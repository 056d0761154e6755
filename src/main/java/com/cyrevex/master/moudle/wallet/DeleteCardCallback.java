/*
 * Handles the server reply to a bank-card deletion sent from the payment-password screen. An ok
 * reply shows a toast and closes both the delete-card screen and the password screen. A null or
 * not-ok reply leaves both screens open.
 */
package com.cyrevex.master.moudle.wallet;

import cz.msebera.android.httpclient.Header;

import com.obratra.baselib.view.AppManager;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

/**
 * 删除银行卡请求的回调
 *
 */
class DeleteCardCallback extends JsonResponseHandler<BaseResponse> {

    final PayPswActivity activity;
    
    DeleteCardCallback(PayPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleResult(int status,BaseResponse result) {
        handleResponse(status, result);
    }
    
    public void handleResponse(int status,BaseResponse response){
        if (response!=null&&response.isOk()) {
            AppUtils.showToast(activity.context, "删除银行卡成功");
            // AppManager is asked to finish DeleteBankCardActivity, and only then does this
            // password screen finish, so both are closed after a successful delete.
            AppManager.getInstance().finishActivity(DeleteBankCardActivity.class);
            activity.finish();
        }
    }
    
    /**
     * On request failure the password view is reset through clearPassword(), so the user can enter it again.
     */
    @Override
    public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
        // super.onFailure runs first, so the base handler's own failure handling happens before
        // the password is cleared.
        super.onFailure(status, headers, body, error);
        activity.passwordView.clearPassword();
    }

}
