/*
 * Handles the reply to setting a new payment password. It reaches the screen's context through the
 * NewPswSubmitListener that created it.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.login.BaseResponse;

class NewPswCallback extends JsonResponseHandler<BaseResponse> {

    final NewPswSubmitListener listener;
    
    NewPswCallback(NewPswSubmitListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void handleResult(int status,BaseResponse result) {
        handleResponse(status, result);
    }
    
    public void handleResponse(int status, BaseResponse response) {
        if (response!=null&&response.isOk()) {
            AppUtils.showToast(listener.activity.context, "设置成功");
            // On success it opens BankCardActivity through startActivityClearTop. A null or not-ok
            // reply does nothing here.
            ActivityJumper.startActivityClearTop(listener.activity.context, BankCardActivity.class);
        }
    }

}
