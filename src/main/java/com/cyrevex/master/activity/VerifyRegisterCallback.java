package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.enetbus.RegisterFinishEvent;
import com.cyrevex.master.model.login.LoginData;

import de.greenrobot.event.EventBus;

/**
 * Register reply: logs the new user in (creating the chat account), closes the login and
 * register screens through RegisterFinishEvent and opens the main screen.
 */
class VerifyRegisterCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final VerifyCodeActivity activity;

    VerifyRegisterCallback(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<LoginData> result) {
        if (result != null && result.isOk()) {
            // The user is logged in before RegisterFinishEvent is posted. Then this screen is
            // replaced by the main screen.
            CyrevexAplication.loginWithPhone(result.getData());
            EventBus.getDefault().post(new RegisterFinishEvent());
            ActivityJumper.startActivityAndFinish(activity, MainActivity.class);
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
