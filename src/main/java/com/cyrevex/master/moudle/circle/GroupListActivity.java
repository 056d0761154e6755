/*
 * Lists the user's chat groups in two lists, ordinary groups and product groups, each with its own
 * adapter and open listener. initData attaches both adapters and then requests the groups with
 * GroupListCallback. sortGroups splits a group list between the two backing lists. New-message
 * events run GroupListRefreshRunnable on the UI thread, and onResume redraws both lists while
 * needRefresh is set.
 */
package com.cyrevex.master.moudle.circle;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.circle.ChatGroup;
import com.cyrevex.master.model.enetbus.NewGroupMsgEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity {
	private QTitleLayout titleLayout;
	private QListView groupListView;
	private QListView productListView;
	private TextView productTextView;
	GroupListAdapter chatAdapter;
	GroupListAdapter productAdapter;
	private List<ChatGroup> chatGroups = new ArrayList<ChatGroup>();
	private List<ChatGroup> productGroups = new ArrayList<ChatGroup>();
	/**
	 * While true, every onResume redraws both lists; it starts false.
	 */
	boolean needRefresh = false;

	@Override
	public void initLayout() {
		this.setContentView(R.layout.activity_grouplist_layout);
	}

	@Override
	public void readIntent() {

	}

	@Override
	public void findViews() {
		titleLayout = findView(R.id.head_view);
		groupListView = findView(R.id.ld_listview);
		productListView = findView(R.id.product_listview);
		productTextView = findView(R.id.tv_product);
	}

	public void onEvent(NewGroupMsgEvent evt) {
		// The event may arrive on another thread, so the refresh is posted to the UI thread.
		activity.runOnUiThread(new GroupListRefreshRunnable(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			// Relies on initData having created both adapters.
			chatAdapter.notifyDataSetChanged();
			productAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void initData() {
		chatAdapter = new GroupListAdapter(activity, chatGroups, R.layout.item_group_layout);
		productAdapter = new GroupListAdapter(activity, productGroups, R.layout.item_group_layout);
		groupListView.setAdapter(chatAdapter);
		productListView.setAdapter(productAdapter);
		// Both adapters are attached before the request, so sorted results can be drawn as soon as
		// they arrive.
		PlatformApi.getChatGroups(new GroupListCallback(this));
	}

	/**
	 * Groups are appended to the existing lists without clearing them, so each call adds to what
	 * is shown; an empty list changes nothing.
	 */
	void sortGroups(List<ChatGroup> groups) {
		if (AppUtils.isNotEmpty(groups)) {
			// 类型 20 的群组归入产品群
			for (ChatGroup group : groups) {
				// E.g. type codes 20, 10 and 20 put two groups in productGroups and one in
				// chatGroups.
				if (group.getType().getCode() == 20) {
					productGroups.add(group);
				} else {
					chatGroups.add(group);
				}
			}
			if (productGroups.size() > 0) {
				// The product heading is shown once any product group exists and is never hidden
				// again here.
				ViewUtils.show(productTextView);
			}
			chatAdapter.notifyDataSetChanged();
			productAdapter.notifyDataSetChanged();
		}

	}

	@Override
	public void bindListeners() {
		titleLayout.setOnLeftImageViewClickListener(new GroupListCloseListener(this));
		// bindListeners needs the adapters that initData creates.
		chatAdapter.setOnItemClickListener(new GroupOpenListener(this));
		productAdapter.setOnItemClickListener(new GroupOpenClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Clears MainActivity's open flag on back before the default key handling runs.
			MainActivity.groupListOpen = false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
