/*
 * Opens GroupChatActivity for the group parsed from GROUP and passed as the "map" extra. setUp
 * waits until the chat fragment on pager page 0 holds ten messages and GroupMemberDatabase has the
 * sender's member entry for group "1". The tests read sender names from the fetched members, then
 * send a message, receive one through an EventBus CurrentMsgEvent, insert an emoji, page in older
 * history, draw a message without a time and refuse blank text. The server's groupMessages
 * collection starts with 12 records.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.circle.ChatGroup;
import com.cyrevex.master.model.enetbus.CurrentMsgEvent;
import com.cyrevex.stub.PlatformServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

	/**
	 * id "1" is the group id used for member lookups, while imGroupId names the group on the chat
	 * server.
	 */
	static final String GROUP = "{\"id\":\"1\",\"imGroupId\":\"im-group-1\",\"name\":\"茶友交流群\",\"userCount\":3,\"ownerId\":\"2001\",\"type\":{\"code\":10}}";

	GroupChatActivity activity;
	GroupChatFragment chat;

	static ChatGroup group() {
		return new Gson().fromJson(GROUP, ChatGroup.class);
	}

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("map", group());
		activity = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
		// this finds page 0's fragment, and the lambda also assigns chat; waiting for the member
		// entry as well ensures that names resolve before rows are drawn.
		TestServer.waitFor(() -> (chat = (GroupChatFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")) != null && chat.messages.size() == 10
				&& GroupMemberDatabase.getInstance().queryMember("13300133000", "1") != null);
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	void send(String text) {
		((EditText) activity.findViewById(R.id.chat_sendmessage)).setText(text);
		activity.findViewById(R.id.chat_send).performClick();
	}

	/** history with the sender's name from the fetched members, a sent message, an incoming one, an emoji */
	@Test
	public void readSendReceive() {
		// Row 0's nickname comes from the member entry fetched into GroupMemberDatabase.
		TextView name = (TextView) chat.messageAdapter.getView(0, null, null).findViewById(R.id.nickname_tv);
		assertEquals("杭州茶庄", name.getText().toString());

		send("hello");
		// The sent message is appended locally at index 10 at once; the server gains a 13th record
		// at index 12.
		assertEquals("hello", chat.messages.get(10).getContent());
		TestServer.waitFor(() -> PlatformServer.records("groupMessages").size() == 13);
		assertEquals("hello", PlatformServer.records("groupMessages").get(12).getAsJsonObject().get("content").getAsString());

		// A CurrentMsgEvent with the text and the sender's phone is how an incoming message
		// reaches the open fragment, growing the list to 12.
		EventBus.getDefault().post(new CurrentMsgEvent("到货了", "13300133000"));
		TestServer.waitFor(() -> chat.messages.size() == 12);

		// grids holds one GridView per emoji page; clicking cell 0 of the first page must put that
		// emoji's code into the input field.
		GridView page = ((EmotionPagerAdapter) ((android.support.v4.view.ViewPager) activity
				.findViewById(R.id.vp_emotion_dashboard)).getAdapter()).grids.get(0);
		String code = ((EmotionGridAdapter) page.getAdapter()).getEmotion(0);
		page.performItemClick(null, 0, 0);
		assertEquals(code, ((EditText) activity.findViewById(R.id.chat_sendmessage)).getText().toString());
	}

	/** the chat opens on the newest 10 of the 12 messages; a pull puts the 2 older ones above them */
	@Test
	public void opensOnNewestPageAndPullPutsOlderAbove() {
		assertEquals("今年的明前龙井已经到货", chat.messages.get(0).getContent());
		assertEquals("给我留五斤", chat.messages.get(9).getContent());
		// Calling onRefreshBegin directly starts loading the older page without a pull gesture.
		new ChatRefreshHandler(chat).onRefreshBegin(chat.refreshLayout);
		TestServer.waitFor(() -> chat.messages.size() == 12);
		assertEquals("欢迎大家加入茶友交流群", chat.messages.get(0).getContent());
		assertEquals("今年的明前龙井已经到货", chat.messages.get(2).getContent());
	}

	/** a first message without a time is drawn with no time label */
	@Test
	public void firstMessageWithoutTimeIsDrawn() {
		// A createTime of 0 means no time, so the row must still draw its text with left_sendtime
		// GONE.
		chat.messages.get(0).setCreateTime(0);
		View row = chat.messageAdapter.getView(0, null, null);
		assertEquals("今年的明前龙井已经到货", ((TextView) row.findViewById(R.id.left_chatcontent)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.left_sendtime).getVisibility());
	}

	@Test
	public void blankMessageIsRefused() {
		send("   ");
		assertEquals(10, chat.messages.size());
		// The 12 records on the server are unchanged, so nothing was posted.
		assertEquals(12, PlatformServer.records("groupMessages").size());
	}
}
