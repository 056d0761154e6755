package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.stub.PlatformServer;
import com.easemob.chat.EMChatServer;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The circle tab, opened by tapping it in MainActivity's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	/** taps the tab bar's circle tab and returns the fragment it shows */
	static CircleFragment openCircleTab(MainActivity host) {
		((ViewGroup) host.findViewById(R.id.tab_widget)).getChildAt(1).performClick();
		// The click can return before center_layout holds the new fragment, so wait for it before
		// casting.
		TestServer.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.center_layout) instanceof CircleFragment);
		return (CircleFragment) host.getSupportFragmentManager().findFragmentById(R.id.center_layout);
	}

	@Test
	public void showsCountsAndOpensTheLists() {
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CircleFragment fragment = openCircleTab(host);
		// The group count and the unread badge both come from the server asynchronously, so wait
		// for both.
		TestServer.waitFor(() -> "2个群".equals(fragment.groupCountView.getText().toString())
				&& fragment.unreadView.getVisibility() == View.VISIBLE);
		assertEquals("2", fragment.unreadView.getText().toString());

		fragment.getView().findViewById(R.id.tv_agent).performClick();
		Intent agents = shadowOf(host).getNextStartedActivity();
		assertEquals(CircleListActivty.class.getName(), agents.getComponent().getClassName());
		// The agent list is opened with type "2", the value CircleListActivtyTest passes for
		// agents.
		assertEquals("2", agents.getStringExtra("value"));

		fragment.getView().findViewById(R.id.rl_group_chat).performClick();
		assertEquals(GroupListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		// Opening the group list sets this static flag; GroupListActivityTest checks that its back
		// button clears it.
		assertTrue(MainActivity.groupListOpen);
	}

	@Test
	public void friendPushKeepsTheDotWithNoUnreadGroupMessages() {
		// Sets the "1" entry under "1001" in groupReads to Long.MAX_VALUE, so the group count
		// loads as 0.
		TestServer.startWith(data -> data.getAsJsonObject("groupReads").getAsJsonObject("1001").addProperty("1", Long.MAX_VALUE));
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CircleFragment fragment = openCircleTab(host);
		View tab = ((ViewGroup) host.findViewById(R.id.tab_widget)).getChildAt(1);
		TestServer.waitFor(() -> "2个群".equals(fragment.groupCountView.getText().toString()));

		// the friend push (no chat screen open) makes the open tab reload its group count (0), which hides the group badge
		CyrevexAplication.getInstance().setToken(null);
		// Forced visible so the wait below can only pass once the reload has hidden the badge.
		fragment.unreadView.setVisibility(View.VISIBLE);
		EMChatServer.deliverText(host, "13300133000", TestServer.PHONE, "2_你好", false);
		TestServer.waitFor(() -> fragment.unreadView.getVisibility() != View.VISIBLE);
		// The tab's dot stays on for the friend message even though the group badge is gone.
		assertEquals(View.VISIBLE, tab.findViewById(R.id.indicate_img).getVisibility());
	}

	/** the group count: the 2 unread, none once the group is opened, 1 after another member posts */
	@Test
	public void groupCountFollowsReadsAndOtherMembersPosts() {
		// Adds a second user with the friend's cellphone, so the test can log in as that user and
		// post to the group.
		TestServer.startWith(data -> data.getAsJsonArray("users").add(JsonParser.parseString("{\"userId\":2001,\"cellphone\":\"13300133000\",\"password\":\"111111\"}")));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		final CircleFragment fragment = openCircleTab(controller.get());
		View tab = ((ViewGroup) controller.get().findViewById(R.id.tab_widget)).getChildAt(1);
		TestServer.waitFor(() -> fragment.unreadView.getVisibility() == View.VISIBLE && "2".equals(fragment.unreadView.getText().toString()));

		// MainActivity is paused while the chat is open; resuming it reloads the group count.
		controller.pause();
		Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("map", GroupChatTest.group());
		ActivityController<GroupChatActivity> chat = Robolectric.buildActivity(GroupChatActivity.class, open).setup();
		// The chat must have fetched its messages before it closes, since the badge is expected to
		// clear once the group was opened.
		TestServer.waitFor(() -> PlatformServer.receivedQuery("/platform/chatgroup/1/message") != null);
		chat.pause().stop().destroy();
		controller.resume();
		TestServer.waitFor(() -> fragment.unreadView.getVisibility() != View.VISIBLE);
		// With no unread group message left, the tab's dot is GONE as well.
		assertEquals(View.GONE, tab.findViewById(R.id.indicate_img).getVisibility());

		// Posts as the other member, then logs back in as the test user; the server now holds 12 +
		// 1 group messages.
		TestServer.login("13300133000", "111111");
		PlatformApi.sendGroupMessage("im-group-1", "新茶到了", new SendMessageCallback(null));
		TestServer.waitFor(() -> PlatformServer.records("groupMessages").size() == 13);
		TestServer.login();
		// The IM push makes the open tab reload the count from the server, which is now 1.
		EMChatServer.deliverText(controller.get(), "13300133000", "im-group-1", "新茶到了", true);
		TestServer.waitFor(() -> fragment.unreadView.getVisibility() == View.VISIBLE && "1".equals(fragment.unreadView.getText().toString()));
		assertEquals(View.VISIBLE, tab.findViewById(R.id.indicate_img).getVisibility());
	}
}
