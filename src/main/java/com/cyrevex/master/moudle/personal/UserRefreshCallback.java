/*
 * Handles the profile reply requested by PersonalFragment: it stores the fresh user, has the
 * application refresh its held user, and then redraws the fragment's header.
 */
package com.cyrevex.master.moudle.personal;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.user.User;

class UserRefreshCallback extends JsonResponseHandler<SuperRequest<User>> {

    final PersonalFragment fragment;

    UserRefreshCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<User> response) {
        handleRefresh(statusCode, response);
    }

    public void handleRefresh(int statusCode, SuperRequest<User> response) {
        if (response != null && response.isOks()) {
            // The fragment redraw reads the application's held user, so it has to come after
            // refreshUser.
            ObjectFileStore.saveObject(response.getData());
            CyrevexAplication.getInstance().refreshUser();
            fragment.refreshUserInfo();
        }
    }
}
