/*
 * Turns the server's unread notice counts into the dot on tab 2, the found tab.
 */
package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.found.UnReadNotifyNumBean;

/** Unread notices light the found tab's dot. */
class MainUnreadNotifyCallback extends JsonResponseHandler<SuperRequest<UnReadNotifyNumBean>> {
    final MainActivity activity;

    MainUnreadNotifyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<UnReadNotifyNumBean> result) {
        if (result != null && result.isOk() && result.getData() != null) {
            UnReadNotifyNumBean bean = result.getData();
            // Adds the three counts together, so product 0, order 2 and wallet 0 give 2 and show
            // the dot, while all three at 0 hide it.
            activity.tabWidget.setIndicatorVisible(activity, 2,
                    bean.getProductNum() + bean.getOrderNum() + bean.getWalletNum() > 0);
        }
    }
}
