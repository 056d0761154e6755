package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.user.User;

/**
 * Saves the profile the server returns as the stored user, then reloads it into the application.
 */
class MainUserCallback extends JsonResponseHandler<SuperRequest<User>> {
    final MainActivity activity;

    MainUserCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<User> result) {
        // Checks isOks and needs data, otherwise the stored user is kept. The profile is saved
        // before refreshUser so that the reload reads it.
        if (result != null && result.isOks() && result.getData() != null) {
            ObjectFileStore.saveObject(result.getData());
            CyrevexAplication.getInstance().refreshUser();
        }
    }
}
