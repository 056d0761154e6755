package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.ChatLogData;

/**
 * Handles one page of chat history. The page is put in front of the messages already shown.
 */
class ChatLogCallback extends JsonResponseHandler<SuperRequest<ChatLogData>> {

	final ChatActivity activity;

	ChatLogCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<ChatLogData> result) {
		// An empty page changes nothing, so the list neither redraws nor jumps.
		if (result != null && result.isOk() && AppUtils.isNotEmpty(result.getData().getItems())) {
			// Older history goes in front at index 0, which keeps the list oldest first.
			activity.messages.addAll(0, result.getData().getItems());
			activity.chatAdapter.notifyDataSetChanged();
			// On the first page this scrolls to the newest message. Later pages select the last
			// inserted row so the view stays put; for example, 20 inserted rows select index 19.
			activity.chatList.setSelection(activity.pageNum == 0 ? activity.messages.size() - 1
					: result.getData().getItems().size() - 1);
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// refreshComplete is called only during a pull, because the first load is not a pull.
		if (activity.ptrFrame.isRefreshing()) {
			activity.ptrFrame.refreshComplete();
		}
	}
}
