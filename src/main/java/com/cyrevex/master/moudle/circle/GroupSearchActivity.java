/*
 * Search screen over a group's members. It loads every member for the group id in the "value"
 * extra from GroupMemberDatabase and sets up an empty, hidden result list. Text changes go to
 * GroupSearchWatcher and the clear and back buttons to their own listeners, which can reach the
 * package-visible fields. Result taps reuse GroupMemberItemClickListener from the member screen.
 */
package com.cyrevex.master.moudle.circle;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.circle.ChatGroupUser;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchActivity extends BaseActivity {

	EditText searchEdit;
	ImageView clearButton;
	private TextView backButton;
	ListView resultListView;
	List<ChatGroupUser> allMembers;
	GroupMemberAdapter resultAdapter;
	/**
	 * Backing list of resultAdapter; it starts empty.
	 */
	List<ChatGroupUser> results = new ArrayList<ChatGroupUser>();

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_search_member);

	}

	@Override
	public void readIntent() {
		String groupId = getIntent().getStringExtra("value");
		allMembers = GroupMemberDatabase.getInstance().queryMembersByGroup(groupId);
	}

	@Override
	public void findViews() {
		clearButton = findView(R.id.iv_delete);
		backButton = findView(R.id.btn_back);
		searchEdit = findView(R.id.et_search);
		resultListView = findView(R.id.ld_listview);

	}

	@Override
	public void initData() {
		resultAdapter = new GroupMemberAdapter(resultListView, activity, results, R.layout.item_groupmember_layout);
		resultListView.setAdapter(resultAdapter);
		// The result list starts hidden.
		ViewUtils.hide(resultListView);

	}

	@Override
	public void bindListeners() {
		searchEdit.addTextChangedListener(new GroupSearchWatcher(this));
		clearButton.setOnClickListener(new ClearSearchClickListener(this));
		backButton.setOnClickListener(new CloseSearchClickListener(this));
		resultAdapter.setOnItemClickListener(new GroupMemberItemClickListener(this));

	}

}
