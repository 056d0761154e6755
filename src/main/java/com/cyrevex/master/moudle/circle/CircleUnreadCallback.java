package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.UnReadChatBean;

/**
 * Shows the unread group messages on the group chat row, and keeps the tab's dot in step.
 */
class CircleUnreadCallback extends JsonResponseHandler<SuperRequest<UnReadChatBean>> {

	final CircleFragment fragment;

	CircleUnreadCallback(CircleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<UnReadChatBean> result) {
		if (result != null && result.isOk() && result.getData() != null) {
			int num = result.getData().getNum();
			if (num > 0) {
				ViewUtils.show(fragment.unreadView);
				// Counts over 99 show as "99+".
				fragment.unreadView.setNotifiText(num > 99 ? "99+" : "" + num);
			} else {
				ViewUtils.hide(fragment.unreadView);
			}
			// Key 3000 gets true only while num is above zero. FoundFragment uses key 2000 the
			// same way.
			CallbackManager.getInstance().notifyToggle(3000, num > 0);
		}
	}
}
