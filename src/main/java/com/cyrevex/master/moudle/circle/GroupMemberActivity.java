/*
 * Shows the members of one group, read from GroupMemberDatabase, with the owner shown in a header
 * row above the rest. readIntent loads the members for the group id in the "value" extra and
 * copies them into the adapter's list. findViews builds the header and adapter, and initData then
 * removes the owner from that list and fills the header, so all three must run in that order.
 * hideHeader slides the whole screen up by 48dp while GroupSearchTransitionListener watches the
 * animation, and onActivityResult slides it back down when the launched screen returns.
 */
package com.cyrevex.master.moudle.circle;

import android.content.Intent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DensityUtils;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.circle.ChatGroupUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupMemberActivity extends BaseActivity {
	View headerView;
	View rootView;
	QTitleLayout titleLayout;
	private ListView memberListView;
	ChatGroupUser owner;
	private TextView ownerName;
	private ImageView ownerTag;
	GroupMemberAdapter memberAdapter;
	RelativeLayout ownerLayout;
	/**
	 * Backing list of memberAdapter; after initData it holds every member except the owner.
	 */
	private List<ChatGroupUser> memberList = new ArrayList<ChatGroupUser>();
	RelativeLayout searchDeleteLayout;
	String groupId;
	/**
	 * Full list from the database, owner included; used only to find the owner.
	 */
	private List<ChatGroupUser> members;
	private CircleImageView ownerAvatar;

	@Override
	public void initLayout() {
		rootView = View.inflate(this, R.layout.activity_publiclistview_layout, null);
		setContentView(rootView);
	}

	@Override
	public void findViews() {
		titleLayout = findView(R.id.titleView);
		memberListView = findView(R.id.ld_listview);
		headerView = getLayoutInflater().inflate(R.layout.header_member_layout, null);
		searchDeleteLayout = (RelativeLayout) headerView.findViewById(R.id.rlSearchFrameDelete);
		// The header is added before setAdapter, which ListView requires on older Android
		// versions.
		memberListView.addHeaderView(headerView);
		memberAdapter = new GroupMemberAdapter(memberListView, activity, memberList, R.layout.item_groupmember_layout);
		memberListView.setAdapter(memberAdapter);
		ownerAvatar = (CircleImageView) headerView.findViewById(R.id.iv_member);
		ownerName = (TextView) headerView.findViewById(R.id.tv_membername);
		ownerTag = (ImageView) headerView.findViewById(R.id.iv_member_tag);
		ownerLayout = (RelativeLayout) headerView.findViewById(R.id.owner_rl);
	}

	@Override
	public void initData() {
		// 群主单独显示在头部，从成员列表中移除
		Iterator<ChatGroupUser> it = members.iterator();
		while (it.hasNext()) {
			ChatGroupUser member = it.next();
			// Only the first member flagged as owner is taken; the loop stops there.
			if (member.isOwner()) {
				owner = member;
				// Removed from memberList, not members, so the full list still holds the owner.
				memberList.remove(member);
				break;
			}
		}
		memberAdapter.notifyDataSetChanged();
		// owner must be non-null here, so the group needs a member with isOwner true.
		ImageLoader.getInstance().displayImage(owner.getPhoto(), ownerAvatar, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
		ownerName.setText(owner.getUserNickname());

		// The owner's agent level code picks the tag image through AppUtils.setLevelTag.
		AppUtils.setLevelTag(ownerTag, owner.getAgentLevel().getCode());
	}

	@Override
	public void bindListeners() {
		searchDeleteLayout.setOnClickListener(new GroupMemberActionListener(this));
		memberAdapter.setOnItemClickListener(new GroupMemberItemClickListener(this));
		titleLayout.setOnLeftImageViewClickListener(new GroupMemberCloseListener(this));
		ownerLayout.setOnClickListener(new GroupMemberStoreClickListener(this));

	}

	final void hideHeader() {
		// Slides up 48dp, e.g. 96px at density 2, over 400ms; setFillAfter keeps the view shifted
		// after the animation ends.
		TranslateAnimation up = new TranslateAnimation(0, 0, 0, -DensityUtils.dpToPx(activity, 48));
		up.setDuration(400);
		up.setFillAfter(true);
		up.setAnimationListener(new GroupSearchTransitionListener(this));
		rootView.startAnimation(up);

	}

	@Override
	public void readIntent() {
		// The group id comes from the "value" extra, the same key GroupSearchActivity reads.
		groupId = getIntent().getStringExtra("value");
		members = GroupMemberDatabase.getInstance().queryMembersByGroup(groupId);
		memberList.addAll(members);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returning result, whatever its request or result code, slides the view back from
		// −48dp to 0.
		TranslateAnimation down = new TranslateAnimation(0, 0, -DensityUtils.dpToPx(activity, 48), 0);
		down.setDuration(400);
		down.setFillAfter(true);
		rootView.startAnimation(down);
		// After the slide back, the root view's layout params are set to fill the parent in both
		// directions.
		rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		super.onActivityResult(requestCode, resultCode, data);
	}

}
