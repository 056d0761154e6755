package com.cyrevex.master.moudle.circle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.CircleTextView;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.circle.CircleFriendBean;

import java.util.List;

/**
 * Contact rows of a circle list: photo, nickname and the unread badge.
 */
class CircleFriendAdapter<T extends CircleFriendBean> extends BaseAdapter {

	final List<T> friends;
	final Activity activity;
	final String type;

	CircleFriendAdapter(List<T> friends, Activity activity, String type) {
		this.friends = friends;
		this.activity = activity;
		this.type = type;
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so every view in the row, the badge included, must be set on each
		// call.
		View view = convertView != null ? convertView
				: View.inflate(activity, R.layout.item_circlefriend_layout, null);
		T friend = friends.get(position);
		((TextView) view.findViewById(R.id.tv_membername)).setText(friend.getAgentNickName());
		ImageLoader.getInstance().displayImage(friend.getPhoto(), (ImageView) view.findViewById(R.id.iv_member),
				AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
		CircleTextView unreadView = (CircleTextView) view.findViewById(R.id.unread_num);
		// Zero hides the badge explicitly; otherwise a recycled row would keep an old count.
		if (friend.getUnreadMsgNum() > 0) {
			ViewUtils.show(unreadView);
			// Counts above 99 show as "99+". For example, 150 shows "99+" and 7 shows "7".
			unreadView.setNotifiText(friend.getUnreadMsgNum() > 99 ? "99+" : "" + friend.getUnreadMsgNum());
		} else {
			ViewUtils.hide(unreadView);
		}
		return view;
	}
}
