/*
 * Handles the unread-notification count response and passes its data to showUnread only when the
 * result is non-null, reports ok and carries data.
 */
package com.cyrevex.master.moudle.found;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.found.UnReadNotifyNumBean;

class FoundUnreadCallback extends JsonResponseHandler<SuperRequest<UnReadNotifyNumBean>> {
    final FoundFragment fragment;

    FoundUnreadCallback(FoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<UnReadNotifyNumBean> result) {
        // The isAdded check drops a response that arrives after the fragment has left its
        // activity.
        if (result != null && result.isOk() && result.getData() != null && fragment.isAdded()) {
            fragment.showUnread(result.getData());
        }
    }
}
