/*
 * Robolectric test of the daily team commission screen. It starts the server without logging in,
 * waits for the single sample row, and checks the team totals, the visible header and one drawn
 * row. It then pulls to refresh twice with DaySaleMountActivityTest.pull, once with the server up
 * and once after stopping it. Both times the one row must remain.
 */
package com.cyrevex.master.moudle.index;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayTeamCommissionActivityTest {

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void showsTeamTotalsAndRows() {
		TestServer.start();
		DayTeamCommissionActivity activity = Robolectric.buildActivity(DayTeamCommissionActivity.class).setup().get();
		TestServer.waitFor(() -> activity.items.size() == 1);

		assertEquals("5.60", ((TextView) activity.findViewById(R.id.reward_day_team)).getText().toString());
		assertEquals("56.00", ((TextView) activity.findViewById(R.id.proteges_salemount_day)).getText().toString());
		// The header is expected visible once the list has rows.
		assertEquals(View.VISIBLE, activity.headerLayout.getVisibility());
		View row = activity.adapter.getView(0, null, activity.listView);
		assertEquals("李小红", ((TextView) row.findViewById(R.id.name_user)).getText().toString());
		assertEquals("5.60", ((TextView) row.findViewById(R.id.commission_myself)).getText().toString());

		DaySaleMountActivityTest.pull(activity.refreshLayout);
		// A successful refresh replaces the rows rather than appending, so the count stays 1.
		TestServer.waitFor(() -> activity.items.size() == 1 && !activity.refreshLayout.isRefreshing());

		// Only PlatformServer is stopped here; tearDown still calls TestServer.stop afterwards.
		PlatformServer.stop(); // a pull whose reply fails keeps the shown rows
		DaySaleMountActivityTest.pull(activity.refreshLayout);
		TestServer.waitFor(() -> !activity.refreshLayout.isRefreshing());
		assertEquals(1, activity.items.size());
	}
}
