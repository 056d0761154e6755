/*
 * Ends the invite chain. It writes the fresh profile to the object store and reloads it into the
 * application before it tells the user and closes the screens involved.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.R;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.enetbus.RegisterFinishEvent;
import com.cyrevex.master.model.user.User;

import de.greenrobot.event.EventBus;

/**
 * Profile reply after becoming an agent: stores the user, then closes this screen and the goods
 * screens that sent the user here (RegisterFinishEvent).
 */
class InviteProfileCallback extends JsonResponseHandler<SuperRequest<User>> {
    final InviteCodeActivity activity;

    InviteProfileCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<User> result) {
        // On a null or failed reply nothing happens: nothing is stored, no toast is shown and the
        // screen stays open.
        if (result != null && result.isOk()) {
            // Saves before calling refreshUser, which reloads the user from what was stored.
            ObjectFileStore.saveObject(result.getData());
            CyrevexAplication.getInstance().refreshUser();
            AppUtils.showToast(activity, activity.getString(R.string.invite_done));
            // Posts the event before finish so the other screens that listen for
            // RegisterFinishEvent close along with this one.
            EventBus.getDefault().post(new RegisterFinishEvent());
            activity.finish();
        }
    }
}
