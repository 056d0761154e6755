/*
 * Shows one chat group's conversation: a pull-to-refresh message list, a text input with a send
 * button, and a paged emotion keyboard. The message list, loadedCount and totalCount are shared
 * with package-level helpers. ChatHistoryCallback puts history pages at the front,
 * ChatRefreshHandler advances the offset, GroupMembersCallback redraws once unknown senders are
 * stored, and GroupMessageUpdater runs on the UI thread for incoming EventBus events. The group
 * comes from the arguments under "groupid", as newInstance stores it. Its IM group id is set as
 * the app token in onCreate and cleared in onDestroy.
 */
package com.cyrevex.master.moudle.circle;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DensityUtils;
import com.cyrevex.master.helper.EmojiMap;
import com.cyrevex.master.helper.EmojiParser;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.helper.KeyboardUtils;
import com.cyrevex.master.model.circle.ChatGroup;
import com.cyrevex.master.model.circle.GroupChatBean;
import com.cyrevex.master.model.enetbus.CurrentMsgEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupChatFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	PtrClassicFrameLayout refreshLayout;
	ListView chatListView;
	private EditText inputEdit;
	LinearLayout emotionPanel;
	private ViewPager emotionPager;
	private ImageView sendButton;
	private ImageView emotionButton;
	private EmotionPagerAdapter emotionAdapter;
	/**
	 * Shared with GroupChatAdapter and the callbacks: history pages are inserted at the front and
	 * sent messages appended at the end.
	 */
	List<GroupChatBean> messages = new ArrayList<GroupChatBean>();
	/**
	 * Offset of the next history request: 0 for the first load, then raised by 10 for each pull in
	 * ChatRefreshHandler.
	 */
	int loadedCount;
	/**
	 * Server total from the latest history page; pulls stop loading once loadedCount reaches it.
	 */
	int totalCount;
	GroupChatAdapter messageAdapter;
	ChatGroup group;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.public_chat_layout, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = this.getArguments();
		// Arguments must hold a ChatGroup under "groupid"; a fragment made without newInstance has
		// none.
		group = (ChatGroup) args.getSerializable("groupid");
		CyrevexAplication.getInstance().setToken(group.getImGroupId());
	}

	public static GroupChatFragment newInstance(ChatGroup group) {
		GroupChatFragment fragment = new GroupChatFragment();
		Bundle args = new Bundle();
		args.putSerializable("groupid", group);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initViews(View view) {
		refreshLayout = findView(R.id.pf_chat);
		chatListView = findView(R.id.chat_list);
		inputEdit = findView(R.id.chat_sendmessage);
		emotionPanel = findView(R.id.ll_emotion_dashboard);
		emotionPager = findView(R.id.vp_emotion_dashboard);
		sendButton = findView(R.id.chat_send);
		emotionButton = findView(R.id.chat_emotion);
		initEmotionPanel();
	}

	@Override
	public void setupAdapter() {
		refreshLayout.disableWhenHorizontalMove(true);
		// Needs the views found in initViews. It also sends the first history request, with
		// loadedCount still 0.
		messageAdapter = new GroupChatAdapter(activity, messages, group.getId());
		chatListView.setAdapter(messageAdapter);
		loadHistory();

	}

	@Override
	public void bindListeners() {
		sendButton.setOnClickListener(this);
		emotionButton.setOnClickListener(this);
		inputEdit.setOnClickListener(this);
		refreshLayout.setPtrHandler(new ChatRefreshHandler(this));
		chatListView.setOnTouchListener(new ChatTouchListener(this));
	}

	private void initEmotionPanel() {
		DensityUtils.init(activity);
		int wScreenWidth = DensityUtils.screenWidth;
		int wScreenSpace = DensityUtils.dpToPx(activity, 5);
		// Ten cells share the width with 11 gaps (two paddings plus nine spacings). E.g. width
		// 1080 and 15px spacing give (1080 − 165) / 10 = 91px per cell.
		int wItemEmotion = (wScreenWidth - wScreenSpace * 11) / 10;
		// Three rows and four gaps: with the numbers above, 91 × 3 + 15 × 4 = 333px.
		int wEmotionPanelHeight = wItemEmotion * 3 + wScreenSpace * 4;

		// 每页 28 个表情
		List<GridView> emotionGrids = new ArrayList<GridView>();
		List<String> tempList = new ArrayList<String>();
		// Keys are cut into pages of 28 in the map's iteration order. A partial last page gets its
		// own grid, and an empty map gives no pages.
		for (String key : EmojiMap.emojiResIds.keySet()) {
			tempList.add(key);
			if (tempList.size() == 28) {
				emotionGrids.add(createEmotionGrid(tempList, wScreenWidth, wScreenSpace, wItemEmotion, wEmotionPanelHeight));
				tempList = new ArrayList<String>();
			}
		}
		if (tempList.size() > 0) {
			emotionGrids.add(createEmotionGrid(tempList, wScreenWidth, wScreenSpace, wItemEmotion, wEmotionPanelHeight));
		}

		emotionAdapter = new EmotionPagerAdapter(emotionGrids);
		emotionPager.setAdapter(emotionAdapter);
		LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(wScreenWidth, wEmotionPanelHeight);
		// The pager takes exactly one grid's width and height.
		emotionPager.setLayoutParams(llParams);
	}

	/**
	 * Callers pass the cell size as emojiSize and the screen width as screenWidth.
	 */
	private GridView createEmotionGrid(List<String> emotions, int screenWidth, int emotionSpace, int emojiSize,
			int emotionPanelHeight) {
		GridView gridView = new GridView(activity);
		gridView.setBackgroundColor(Color.rgb(233, 233, 233));
		gridView.setSelector(android.R.color.transparent);
		// Ten columns, with padding and spacing equal to emotionSpace, reproduce the 11 gaps that
		// the cell-width formula subtracts.
		gridView.setNumColumns(10);
		gridView.setPadding(emotionSpace, emotionSpace, emotionSpace, emotionSpace);
		gridView.setHorizontalSpacing(emotionSpace);
		gridView.setVerticalSpacing(emotionSpace);
		gridView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, emotionPanelHeight));
		gridView.setAdapter(new EmotionGridAdapter(activity, emotions, emojiSize));
		// Grid taps go to onItemClick, which ignores taps from any adapter that is not an
		// EmotionGridAdapter.
		gridView.setOnItemClickListener(this);
		return gridView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chat_emotion:
			KeyboardUtils.hideKeyboard(activity);
			// The keyboard is hidden before the panel is toggled, so the two don't share the
			// screen.
			emotionPanel.setVisibility(emotionPanel.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
			break;
		case R.id.chat_send:
			// Blank or whitespace-only input sends nothing; what is sent is the trimmed text.
			if (AppUtils.isNotBlank(inputEdit.getText().toString().trim())) {
				String content = inputEdit.getText().toString().trim();
				inputEdit.setText("");
				GroupChatBean message = new GroupChatBean();
				message.setFromUser(CyrevexAplication.getInstance().getUser().getCellphone());
				message.setContent(content);
				message.setCreateTime(System.currentTimeMillis());
				// The message is added with sender, text and local time before the server call, so
				// it appears at once; SendMessageCallback leaves it unchanged afterwards.
				messages.add(message);
				messageAdapter.notifyDataSetChanged();
				chatListView.setSelection(messages.size() - 1);
				PlatformApi.sendGroupMessage(group.getImGroupId(), content, new SendMessageCallback(this));
			}
			break;
		case R.id.chat_sendmessage:
			// Tapping the input hides the emotion panel so the keyboard can take its place.
			emotionPanel.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Adapter adapter = parent.getAdapter();
		if (adapter instanceof EmotionGridAdapter) {
			EmotionGridAdapter gridAdapter = (EmotionGridAdapter) adapter;
			// 最后一格为删除键
			if (position == gridAdapter.getCount() - 1) {
				// A DEL key-down makes the EditText delete at the cursor as a key press would.
				inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
			} else {
				String emotionString = gridAdapter.getEmotion(position);
				// The code goes in at the selection start and the whole text is reparsed into
				// emoji spans. setText resets the cursor, so it is moved after the inserted code:
				// offset 3 and a 4-character code give cursor 7.
				int offset = inputEdit.getSelectionStart();
				StringBuilder builder = new StringBuilder(inputEdit.getText().toString());
				builder.insert(offset, emotionString);
				inputEdit.setText(EmojiParser.replaceEmojis(activity, inputEdit, builder.toString()));
				inputEdit.setSelection(offset + emotionString.length());
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		EMConversation conv = EMChatManager.getInstance().getConversation(group.getImGroupId());
		// Leaving the screen marks every message in this group's EMChatManager conversation as
		// read.
		conv.markAllMessagesAsRead();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CyrevexAplication.getInstance().setToken(null);
	}

	boolean hasUnknownSender(List<GroupChatBean> beans) {
		boolean result = false;
		for (GroupChatBean bean : beans) {
			// The concatenation turns a null sender into the string "null" instead of passing null
			// to the lookup.
			String sender = "" + bean.getFromUser();
			// Stops at the first sender that has no record for this group.
			if (null == GroupMemberDatabase.getInstance().queryMember(sender, group.getId())) {
				result = true;
				break;
			}
		}
		return result;
	}

	final void loadHistory() {
		// Sends loadedCount as the offset; the reply is handled by ChatHistoryCallback.
		PlatformApi.getGroupMessages(group.getId(), loadedCount, new ChatHistoryCallback(this));
	}

	final void loadGroupMembers() {
		// The reply is stored and the list redrawn by GroupMembersCallback.
		PlatformApi.getChatGroupUsers(group.getId(), new GroupMembersCallback(this));
	}

	/**
	 * EventBus 消息回调
	 */
	public void onEvent(CurrentMsgEvent evt) {
		handleMessageEvent(evt);
	}

	private void handleMessageEvent(CurrentMsgEvent evt) {
		// EventBus may deliver on another thread, so the list update is posted to the UI thread.
		activity.runOnUiThread(new GroupMessageUpdater(this, evt));
	}
}
