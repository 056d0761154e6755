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
import com.cyrevex.master.app.CyrevexAplication;
import com.easemob.chat.EMChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

	@Test
	public void showsCountsAndOpensTheLists() {
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewGroup) host.findViewById(R.id.tab_widget)).getChildAt(1).performClick();
		TestServer.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.center_layout) instanceof CircleFragment);
		final CircleFragment fragment = (CircleFragment) host.getSupportFragmentManager().findFragmentById(R.id.center_layout);
		TestServer.waitFor(() -> "2个群".equals(fragment.groupCountView.getText().toString())
				&& fragment.unreadView.getVisibility() == View.VISIBLE);
		assertEquals("2", fragment.unreadView.getText().toString());

		fragment.getView().findViewById(R.id.tv_agent).performClick();
		Intent agents = shadowOf(host).getNextStartedActivity();
		assertEquals(CircleListActivty.class.getName(), agents.getComponent().getClassName());
		assertEquals("2", agents.getStringExtra("value"));

		fragment.getView().findViewById(R.id.rl_group_chat).performClick();
		assertEquals(GroupListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertTrue(MainActivity.groupListOpen);
	}

	@Test
	public void friendPushKeepsTheDotWithNoUnreadGroupMessages() {
		TestServer.startWith(data -> data.getAsJsonObject("unreadChat").addProperty("num", 0));
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		View tab = ((ViewGroup) host.findViewById(R.id.tab_widget)).getChildAt(1);
		tab.performClick();
		TestServer.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.center_layout) instanceof CircleFragment);
		final CircleFragment fragment = (CircleFragment) host.getSupportFragmentManager().findFragmentById(R.id.center_layout);
		TestServer.waitFor(() -> "2个群".equals(fragment.groupCountView.getText().toString()));

		// the friend push (no chat screen open) makes the open tab reload its group count (0), which hides the group badge
		CyrevexAplication.getInstance().setToken(null);
		fragment.unreadView.setVisibility(View.VISIBLE);
		EMChatServer.deliverText(host, "13300133000", TestServer.PHONE, "2_你好", false);
		TestServer.waitFor(() -> fragment.unreadView.getVisibility() != View.VISIBLE);
		assertEquals(View.VISIBLE, tab.findViewById(R.id.indicate_img).getVisibility());
	}
}
