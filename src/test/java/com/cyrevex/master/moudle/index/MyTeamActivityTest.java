/*
 * Robolectric test of the team screen, with the server started inside the test and no login. It
 * waits for the single sample apprentice and checks the totals. It then adds a second apprentice
 * locally to check that expanding one group collapses the other, reads the contact fields of the
 * expanded child, and checks that a pull with no network ends at once.
 */
package com.cyrevex.master.moudle.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.model.index.MyTeamStat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void showsTeamAndOpensOneMemberAtATime() {
		TestServer.start();
		MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
		TestServer.waitFor(() -> activity.items.size() == 1);
		assertEquals("56.00", ((TextView) activity.findViewById(R.id.income_all)).getText().toString());
		assertEquals("1", ((TextView) activity.findViewById(R.id.student_tv)).getText().toString());

		// a second member, so opening one closes the other
		MyTeamStat.TeamApprentice other = new MyTeamStat.TeamApprentice();
		other.setNickname("陈大文");
		other.setAgentLevel("MASTER");
		// The adapter reads activity.items, so adding to it and calling notifyDataSetChanged is
		// enough for the ExpandableListView to see two groups.
		activity.items.add(other);
		activity.adapter.notifyDataSetChanged();
		// Group 1 is expanded first and group 0 second; the asserts show that expanding 0
		// collapsed 1.
		activity.listView.expandGroup(1);
		activity.listView.expandGroup(0);
		assertTrue(activity.listView.isGroupExpanded(0));
		assertFalse(activity.listView.isGroupExpanded(1));

		// A null convertView makes getChildView draw child 0 of group 0 fresh; the phone and
		// WeChat fields belong to the sample apprentice.
		View child = activity.adapter.getChildView(0, 0, true, null, activity.listView);
		assertEquals("13900139000", ((TextView) child.findViewById(R.id.cellphone_tv_edit)).getText().toString());
		assertEquals("lxh2016", ((TextView) child.findViewById(R.id.wechat_number)).getText().toString());

		// a pull with no network ends at once
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		DaySaleMountActivityTest.pull(activity.refreshLayout);
		assertFalse(activity.refreshLayout.isRefreshing());
	}
}
