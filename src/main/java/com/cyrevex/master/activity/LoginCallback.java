package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.login.LoginData;

/**
 * Login reply: stores the user and token (and signs in to the chat), then opens the main screen;
 * a refused login shows the server's message.
 */
class LoginCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<LoginData> result) {
        if (result != null && result.isOk()) {
            // The login data is stored before the main screen opens. startActivityAndFinish takes
            // the login screen away. A null reply does nothing.
            CyrevexAplication.login(result.getData());
            ActivityJumper.startActivityAndFinish(activity, MainActivity.class);
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
