package com.cyrevex.master.moudle.circle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.EmojiParser;
import com.cyrevex.master.model.circle.ChatBean;
import com.cyrevex.master.model.circle.CircleFriendBean;

import java.util.List;

/**
 * One-to-one chat rows: own messages on the right with the user's photo, the friend's on the left
 * with the friend's photo and nickname.
 */
class ChatAdapter extends BaseAdapter {

	final Activity activity;
	final CircleFriendBean friend;
	final List<ChatBean> messages;

	ChatAdapter(Activity activity, CircleFriendBean friend, List<ChatBean> messages) {
		this.activity = activity;
		this.friend = friend;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so they shift when older history is inserted at the front.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused. A fresh row is inflated on every call, with the left or
		// right layout chosen by sender.
		ChatBean msg = messages.get(position);
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view;
		TextView timeView;
		TextView contentView;
		String url;
		CircleImageView avatarView;
		if (msg.isOwnMsg()) {
			view = inflater.inflate(R.layout.item_chat_right, null);
			timeView = (TextView) view.findViewById(R.id.right_sendtime);
			contentView = (TextView) view.findViewById(R.id.right_chatcontent);
			avatarView = (CircleImageView) view.findViewById(R.id.right_userhead);
			// Own rows take the photo of the logged-in user from the application, not from the
			// message.
			url = CyrevexAplication.getInstance().getUser().getPhoto();
		} else {
			view = inflater.inflate(R.layout.item_chat_left, null);
			timeView = (TextView) view.findViewById(R.id.left_sendtime);
			contentView = (TextView) view.findViewById(R.id.left_chatcontent);
			avatarView = (CircleImageView) view.findViewById(R.id.left_userhead);
			((TextView) view.findViewById(R.id.nickname_tv)).setText(friend.getAgentNickName());
			// Friend rows use the photo and nickname of the one friend given to the adapter, the
			// same for every row.
			url = friend.getPhoto();
		}
		ImageLoader.getInstance().displayImage(url, avatarView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
		// time may be null, and then no label is shown.
		String time = AppUtils.formatSmartTime(msg.getCreateTime());
		// A time label on the first row, and after a gap of more than five minutes.
		if (time != null && (position == 0
				|| AppUtils.isOverFiveMinutes(messages.get(position - 1).getCreateTime(), msg.getCreateTime()))) {
			// The time view is only ever shown here. Because each row is new, rows without a label
			// keep the layout's initial state.
			ViewUtils.show(timeView);
			timeView.setText(time);
		}
		contentView.setText(EmojiParser.replaceEmojis(activity, contentView, msg.getMsgContent()));
		return view;
	}
}
