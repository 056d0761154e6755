/*
 * Handles the reply to a profile update, which comes either from the edit form or from an avatar
 * change. A form submit shows a toast and has the activity cache the user. An avatar change writes
 * the new photo into the held user, saves that user to the object store and redraws the screen.
 */
package com.cyrevex.master.moudle.personal;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.model.user.User;

import java.util.Map;

class UserInfoUpdateCallback extends JsonResponseHandler<BaseResponse> {

    final UserInfoActivity activity;
    final boolean isFormSubmit;
    /**
     * The request parameters; they are read only for avatar changes, where the photo key holds the
     * new photo value.
     */
    final Map params;

    UserInfoUpdateCallback(UserInfoActivity activity, boolean isFormSubmit, Map params) {
        this.activity = activity;
        this.isFormSubmit = isFormSubmit;
        this.params = params;
    }

    @Override
    public void handleResult(int statusCode, BaseResponse response) {
        handleUpdate(statusCode, response);
    }

    public void handleUpdate(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            if (isFormSubmit) {
                AppUtils.showToast(activity.context, "更新完成");
                activity.saveUserToCache();
            } else {
                // This needs a user held by the application; a failed reply changes nothing in
                // either case.
                User user = CyrevexAplication.getInstance().getUser();
                user.setPhoto((String) params.get("photo"));
                ObjectFileStore.saveObject(user);
                activity.loadUserInfo();
            }
        }
    }
}
