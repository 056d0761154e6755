/*
 * Turns the server's unread group-chat count into the dot on tab 1, the circle tab.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.UnReadChatBean;

/** Unread group messages light the circle tab's dot. */
class MainUnreadChatCallback extends JsonResponseHandler<SuperRequest<UnReadChatBean>> {
    final MainActivity activity;

    MainUnreadChatCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<UnReadChatBean> result) {
        // A null, failed or data-less reply leaves the dot as it was. A count of 0 hides the dot
        // and a count of 3 shows it.
        if (result != null && result.isOk() && result.getData() != null) {
            activity.tabWidget.setIndicatorVisible(activity, 1, result.getData().getNum() > 0);
        }
    }
}
