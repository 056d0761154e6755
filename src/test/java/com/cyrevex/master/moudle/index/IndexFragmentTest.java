/*
 * Robolectric tests of the home tab shown inside MainActivity, once for each of two logins. The
 * "13900139000" login gets the saler figures and menu, and the default login gets the agent menu.
 * showHome builds MainActivity and waits until the IndexFragment in center_layout is attached and
 * holds its homeBean from the server. The tests then click grid items and areas and check the
 * started screen or the toast.
 */
package com.cyrevex.master.moudle.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.moudle.banner.AdBanner;
import com.cyrevex.master.moudle.webview.BaseWebview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab: the tab MainActivity shows first. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

	/**
	 * Both fields are set by showHome so that text and the tests can reach the fragment's views.
	 */
	MainActivity host;
	IndexFragment fragment;

	@After
	public void tearDown() {
		TestServer.stop();
	}

	void showHome() {
		host = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The lambda assigns fragment on every poll because the fragment may not be attached yet
		// at the first check; a non-null homeBean marks the home data as loaded.
		TestServer.waitFor(() -> (fragment = (IndexFragment) host.getSupportFragmentManager().findFragmentById(R.id.center_layout)) != null
				&& fragment.homeBean != null);
	}

	String text(int id) {
		return ((TextView) fragment.getView().findViewById(id)).getText().toString();
	}

	@Test
	public void showsFiguresAndTheSalerMenu() {
		TestServer.start();
		TestServer.login("13900139000", "654321");
		showHome();
		assertEquals("560.00", text(R.id.income_all));
		assertEquals("204.00", text(R.id.sale_money_tody));
		assertEquals("5.60", text(R.id.tv_invite_edit));
		GridView grid = (GridView) fragment.getView().findViewById(R.id.grid_view_home);
		// For this user the grid has 6 items, and item 4 is the my-teacher entry.
		assertEquals(6, grid.getAdapter().getCount());
		assertEquals(host.getString(R.string.my_teacher), ((TextView) grid.getAdapter().getView(4, null, grid).findViewById(R.id.text)).getText());

		// performItemClick with a null view still reaches the grid's listener; for this user
		// position 2 opens MyTeamActivity and position 5 shows the no-invite-number toast.
		grid.performItemClick(null, 2, 2);
		assertEquals(MyTeamActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		grid.performItemClick(null, 5, 5);
		assertEquals(host.getString(R.string.invite_no_num), ShadowToast.getTextOfLatestToast());
		fragment.getView().findViewById(R.id.saleday_ll).performClick();
		assertEquals(DaySaleMountActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

		// a tap on the banner's article opens its page
		((AdBanner) fragment.getView().findViewById(R.id.banner)).getViewPager().getChildAt(0).performClick();
		Intent article = shadowOf(host).getNextStartedActivity();
		assertEquals(BaseWebview.class.getName(), article.getComponent().getClassName());
		assertEquals("http://127.0.0.1/webview/article/1", article.getStringExtra("value"));
	}

	@Test
	public void agentLevelGetsTheAgentMenuAndNoDailyLists() {
		TestServer.start();
		TestServer.login();
		showHome();
		// At this level the invite label shows the string resource instead of a figure.
		assertEquals(host.getString(R.string.string_invite_num), text(R.id.tv_invite));
		GridView grid = (GridView) fragment.getView().findViewById(R.id.grid_view_home);
		assertEquals("分享商品", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.text)).getText());

		// Position 5 opens the join page in BaseWebview here, while the saler menu shows a toast
		// for it.
		grid.performItemClick(null, 5, 5);
		Intent page = shadowOf(host).getNextStartedActivity();
		assertEquals(BaseWebview.class.getName(), page.getComponent().getClassName());
		assertEquals("http://app.example/v2/mobile/joinus.html", page.getStringExtra("value"));

		fragment.getView().findViewById(R.id.saleday_ll).performClick();
		fragment.getView().findViewById(R.id.dayteam_ll).performClick();
		// Neither daily area starts anything at this level, so no activity is queued after both
		// clicks.
		assertNull(shadowOf(host).getNextStartedActivity());

		// a teacher bound on the teacher screen (request 201, RESULT_OK) reloads the home figures
		fragment.homeBean = null;
		shadowOf(host).callOnActivityResult(201, Activity.RESULT_OK, null);
		TestServer.waitFor(() -> fragment.homeBean != null);
	}
}
