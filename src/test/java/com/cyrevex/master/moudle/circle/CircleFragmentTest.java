package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The circle tab, hosted in a plain FragmentActivity. */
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
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		final CircleFragment fragment = new CircleFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		TestServer.waitFor(() -> "2个群".equals(fragment.groupCountView.getText().toString())
				&& fragment.unreadView.getVisibility() == View.VISIBLE);
		assertEquals("2", fragment.unreadView.getText().toString());

		host.findViewById(R.id.tv_agent).performClick();
		Intent agents = shadowOf(host).getNextStartedActivity();
		assertEquals(CircleListActivty.class.getName(), agents.getComponent().getClassName());
		assertEquals("2", agents.getStringExtra("value"));

		host.findViewById(R.id.rl_group_chat).performClick();
		assertEquals(GroupListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertTrue(MainActivity.groupListOpen);
	}
}
