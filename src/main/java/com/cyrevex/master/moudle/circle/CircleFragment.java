package com.cyrevex.master.moudle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.CircleTextView;
import com.cyrevex.master.R;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.enetbus.NewGroupMsgEvent;
import com.cyrevex.master.model.enetbus.NewMsgEvent;

/**
 * The circle tab: my group chats, with the number of groups and the unread group messages, and
 * my masters, pupils, agents and suppliers. The counts are loaded whenever the tab is shown and
 * when a new message arrives.
 */
public class CircleFragment extends BaseFragment implements View.OnClickListener {

	TextView groupCountView;
	CircleTextView unreadView;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_circle_layout, null);
	}

	@Override
	public void initView(View view) {
		groupCountView = findView(R.id.tv_group_count);
		unreadView = findView(R.id.unread_num);
	}

	@Override
	public void initListener() {
		findView(R.id.rl_group_chat).setOnClickListener(this);
		findView(R.id.tv_master).setOnClickListener(this);
		findView(R.id.tv_pupil).setOnClickListener(this);
		findView(R.id.tv_agent).setOnClickListener(this);
		findView(R.id.tv_supplier).setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Counts reload both on resume and on unhide, because a hidden tab is not resumed when
		// shown again.
		loadCircleData();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			loadCircleData();
		}
	}

	final void loadCircleData() {
		// These are two independent requests. Either may arrive first, and each updates only its
		// own view.
		PlatformApi.getMyGroups(new CircleGroupCallback(this));
		PlatformApi.getGroupMessageCount(new CircleUnreadCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_group_chat:
			// The static flag on MainActivity is set before GroupListActivity starts.
			MainActivity.groupListOpen = true;
			ActivityJumper.startActivity(activity, GroupListActivity.class);
			break;
		case R.id.tv_master:
			// The string extra picks the list: "0" for masters, "1" for pupils, "2" for agents and
			// "3" for suppliers.
			ActivityJumper.startActivityWithString(activity, "0", CircleListActivty.class);
			break;
		case R.id.tv_pupil:
			ActivityJumper.startActivityWithString(activity, "1", CircleListActivty.class);
			break;
		case R.id.tv_agent:
			ActivityJumper.startActivityWithString(activity, "2", CircleListActivty.class);
			break;
		case R.id.tv_supplier:
			ActivityJumper.startActivityWithString(activity, "3", CircleListActivty.class);
			break;
		}
	}

	/**
	 * These are EventBus main-thread handlers. Any new private or group message refreshes both
	 * counts.
	 */
	public void onEventMainThread(NewMsgEvent event) {
		loadCircleData();
	}

	public void onEventMainThread(NewGroupMsgEvent event) {
		loadCircleData();
	}
}
