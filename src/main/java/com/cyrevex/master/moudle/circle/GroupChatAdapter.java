/*
 * Feeds the group chat ListView from the fragment's message list, which the fragment and its
 * callbacks change before calling notifyDataSetChanged. Each row is inflated fresh. A message
 * whose sender equals the logged-in user's cellphone uses the right-hand layout with that user's
 * photo. Any other message uses the left-hand layout, with nickname and photo looked up in
 * GroupMemberDatabase for this group. A time label is filled on the first row and on rows more
 * than five minutes after the previous one, and message text passes through EmojiParser.
 */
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
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.model.circle.GroupChatBean;

import java.util.List;

/**
 * 聊天消息列表adapter
 */
public class GroupChatAdapter extends BaseAdapter {

	Activity activity;
	/**
	 * The same list object the fragment holds, assigned without copying, so its changes appear
	 * after notifyDataSetChanged.
	 */
	private List<GroupChatBean> messages;
	private LayoutInflater inflater;
	private String groupId;

	public GroupChatAdapter(Activity context, List<GroupChatBean> messages, String groupId) {
		this.activity = context;
		this.messages = messages;
		this.groupId = groupId;
		 inflater = LayoutInflater.from(context);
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
		// The position serves as the id, so ids shift whenever older messages are inserted at the
		// front.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// 自己发送的消息和他人的消息两种布局
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final GroupChatBean message = messages.get(position);
		ChatViewHolder chatViewHolder;
		View view = null;
		// The sender must be non-null, since equals is called on it; the comparison is against the
		// logged-in user's cellphone.
		if (message.getFromUser().equals(CyrevexAplication.getInstance().getUser().getCellphone())) {
			chatViewHolder = new ChatViewHolder();
			view = inflater.inflate(R.layout.item_chat_right, null);
			chatViewHolder.contentView = (TextView) view.findViewById(R.id.right_chatcontent);
			chatViewHolder.avatarView = (CircleImageView) view.findViewById(R.id.right_userhead);
			chatViewHolder.side = "right";
			chatViewHolder.timeView = (TextView) view.findViewById(R.id.right_sendtime);
			String url = CyrevexAplication.getInstance().getUser().getPhoto();
			ImageLoader.getInstance().displayImage(url, chatViewHolder.avatarView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
		} else {
			chatViewHolder = new ChatViewHolder();
			view = inflater.inflate(R.layout.item_chat_left, null);
			chatViewHolder.nicknameView = (TextView) view.findViewById(R.id.nickname_tv);
			chatViewHolder.avatarView = (CircleImageView) view.findViewById(R.id.left_userhead);
			chatViewHolder.timeView = (TextView) view.findViewById(R.id.left_sendtime);
			chatViewHolder.contentView = (TextView) view.findViewById(R.id.left_chatcontent);
			chatViewHolder.side = "left";
			// Looked up by sender and this adapter's groupId. An unknown sender gets an empty
			// nickname, a null image URL and no avatar click handler.
			ChatGroupUser user = GroupMemberDatabase.getInstance().queryMember(message.getFromUser(), groupId);
			chatViewHolder.nicknameView.setText(user==null?"":user.getUserNickname());
			String url = user==null?null:user.getPhoto();
			 ImageLoader.getInstance().displayImage(url, chatViewHolder.avatarView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
			 if(user!=null){
				 chatViewHolder.avatarView.setOnClickListener(new OthersStoreClickListener(this, user));
			 }
		}
		// The first row gets a label whenever formatSmartTime returns non-null. A later row gets
		// one only when isOverFiveMinutes holds against the previous row's time. Rows where
		// neither branch applies get no label text set here.
		if (position == 0 && AppUtils.formatSmartTime(message.getCreateTime()) != null) {
			ViewUtils.show(chatViewHolder.timeView);
			chatViewHolder.timeView.setText(AppUtils.formatSmartTime(message.getCreateTime()));
		} else if (position > 0 && AppUtils.isOverFiveMinutes(messages.get((position - 1)).getCreateTime(), message.getCreateTime())
				&& AppUtils.formatSmartTime(message.getCreateTime()) != null) {
			ViewUtils.show(chatViewHolder.timeView);
			chatViewHolder.timeView.setText(AppUtils.formatSmartTime(message.getCreateTime()));
		}
		// EmojiParser receives the TextView and the raw content; its result is set back onto the
		// same view.
		chatViewHolder.contentView.setText(EmojiParser.replaceEmojis(activity, chatViewHolder.contentView, message.getContent()));
		return view;
	}


}
