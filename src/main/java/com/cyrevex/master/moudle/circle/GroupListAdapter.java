/*
 * Binds each chat group into a list row: an unread-message badge read from the chat SDK
 * conversation for the group's IM id, the group name, its member count and its photo.
 */
package com.cyrevex.master.moudle.circle;

import android.content.Context;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.CircleTextView;
import com.obratra.baselib.view.ViewUtils;
import com.obratra.baselib.view.adapter.CommonAdapter;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.circle.ChatGroup;

import java.util.List;

public class GroupListAdapter extends CommonAdapter<ChatGroup> {

	public GroupListAdapter(Context context, List<ChatGroup> list, int layoutid) {
		super(context, list, layoutid);
	}

	@Override
	public void convert(int pos, ViewHolder holder, ChatGroup value) {

		int unredNum = 0;
		// If the unread count cannot be read, the count stays 0, which hides the badge.
		try {
			EMConversation conversation = EMChatManager.getInstance().getConversation(value.getImGroupId());
			unredNum = conversation.getUnreadMsgCount();
		} catch (Exception e) {
		}

		final CircleTextView unreadView = holder.getView(R.id.unread_num);
		// A count of zero hides the badge, and counts above 99 are capped to the text 99+. For
		// example, 150 shows 99+ and 42 shows 42.
		if (unredNum == 0) {
			ViewUtils.hide(unreadView);
		} else {
			ViewUtils.show(unreadView);
			if (unredNum > 99) {
				unreadView.setNotifiText("99+");
			} else {
				unreadView.setNotifiText(unredNum);
			}
		}

		TextView nameview = holder.getViewAs(R.id.tv_membername, TextView.class);
		nameview.setText(value.getName());
		TextView countview = holder.getViewAs(R.id.tv_coumnt, TextView.class);
		// The member count is followed by the Chinese character for person.
		countview.setText(value.getUserCount() + "人");
		CircleImageView groupicon = holder.getView(R.id.iv_member);

		ImageLoader.getInstance().displayImage(value.getPhoto(), groupicon, AppUtils.getDisplayOptions(R.drawable.default_icon_person));
	}
}
