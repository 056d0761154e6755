package com.cyrevex.master.moudle.found;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.found.NotificationData;

class FoundNotificationCallback extends JsonResponseHandler<SuperRequest<NotificationData>> {
    final FoundListActivity activity;

    FoundNotificationCallback(FoundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<NotificationData> result) {
        // A failed, unparsed or empty response leaves the page as it was, and nothing is shown.
        if (result != null && result.isOk() && result.getData() != null) {
            activity.showPage(result.getData().getTotal(), result.getData().getItems());
        }
    }
}
