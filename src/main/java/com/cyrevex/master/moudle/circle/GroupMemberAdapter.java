/*
 * Binds group members into rows with nickname, agent level icon and photo, and registers itself as
 * the list's scroll listener. While the list scrolls, photos are not loaded. When scrolling stops
 * it redraws every row so the skipped photos load then.
 */
package com.cyrevex.master.moudle.circle;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.adapter.CommonAdapter;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.circle.ChatGroupUser;

import java.util.List;

public class GroupMemberAdapter extends CommonAdapter<ChatGroupUser> implements AbsListView.OnScrollListener {

	public GroupMemberAdapter(AbsListView listView, Context context, List<ChatGroupUser> mDatas, int mLayoutId) {
		super(context, mDatas, mLayoutId);
		// Registering here replaces any scroll listener the list already had.
		listView.setOnScrollListener(this);
	}

	@Override
	public void convert(int p, ViewHolder holder, ChatGroupUser data) {

		final CircleImageView iv_image = holder.getView(R.id.iv_member);
		TextView tv_name = holder.getViewAs(R.id.tv_membername, TextView.class);
		tv_name.setText(data.getUserNickname());
		ImageView iv_agent = holder.getView(R.id.iv_member_tag);
		// 滚动中不加载头像
		if (!isScrolling) {
			try {
				ImageLoader.getInstance().displayImage(data.getPhoto(), iv_image, AppUtils.getDisplayOptions(R.drawable.default_icon_person));
			} catch (Exception e) {
			}
		}
		// getAgentLevel is dereferenced without a check, so a member with no agent level would
		// throw here.
		AppUtils.setAgentLevelIcon(iv_agent, data.getAgentLevel().getCode());

	}

	/**
	 * Written by onScrollStateChanged and read in convert; it starts false, so the first draw
	 * loads photos.
	 */
	private boolean isScrolling;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only the idle state counts as stopped; touch scrolling and fling both set the flag.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			isScrolling = false;
			GroupMemberAdapter.this.notifyDataSetChanged();
		} else {
			isScrolling = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
