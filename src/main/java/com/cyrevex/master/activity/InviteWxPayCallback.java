package com.cyrevex.master.activity;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.WeChatHelper;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.pay.WxapppayBean;

/**
 * Signed order reply: keeps the order, so the status is queried when the user comes back, and
 * hands it to WeChat for payment.
 */
class InviteWxPayCallback extends JsonResponseHandler<SuperRequest<WxapppayBean>> {
    final InviteCodeActivity activity;

    InviteWxPayCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<WxapppayBean> result) {
        if (result != null && result.isOk()) {
            // The order and the flag are set before WeChat opens, so when the user comes back the
            // screen can query this order's status.
            activity.orderBean = result.getData();
            activity.needQueryOrder = true;
            WeChatHelper.payWithWeChat(activity, activity.orderBean);
        } else if (result != null) {
            AppUtils.showToast(activity, result.getMessage());
        }
    }
}
