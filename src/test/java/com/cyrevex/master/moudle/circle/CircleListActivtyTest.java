/*
 * Opens CircleListActivty with a "value" extra that selects which circle list to show, and waits
 * until its friends list is filled from the server. Type "0" lists the user's master, whose row
 * shows an unread count and opens ChatActivity; types "1" and "3" load pupils and suppliers; type
 * "2" loads agents, where load-more stops after a short page.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.model.circle.CircleFriendBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleListActivtyTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	/**
	 * open waits only for a first row, so any type whose list stays empty makes waitFor time out.
	 */
	static CircleListActivty open(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleListActivty.class).putExtra("value", type);
		final CircleListActivty activity = Robolectric.buildActivity(CircleListActivty.class, intent).setup().get();
		TestServer.waitFor(() -> activity.friends.size() > 0);
		return activity;
	}

	/** my master with one unread message; reading his chat clears the row's count */
	@Test
	public void masterRowOpensChatAndReadingItClearsTheCount() {
		CircleListActivty list = open("0");
		View row = list.listView.getAdapter().getView(0, null, list.listView);
		assertEquals("杭州茶庄", ((android.widget.TextView) row.findViewById(R.id.tv_membername)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.unread_num).getVisibility());

		// Clicking row 0 starts ChatActivity with the friend in the "object" extra.
		shadowOf(list.listView).performItemClick(0);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("13300133000", ((CircleFriendBean) started.getSerializableExtra("object")).getCellphone());

		ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, started).setup();
		// Pausing the opened chat is what is expected to clear the count, so the list's row 0 is
		// polled until its unread count reaches 0.
		chat.pause();
		TestServer.waitFor(() -> list.friends.get(0).getUnreadMsgNum() == 0);
	}

	/** pupils and suppliers each come through their own callback */
	@Test
	public void pupilsAndSuppliersLoad() {
		open("1");
		open("3");
	}

	/** agents are paged by 10: a short page means there is no more */
	@Test
	public void agentsStopPagingAfterAShortPage() {
		CircleListActivty list = open("2");
		new CircleListLoadMoreListener(list).onLoadMore();
		// After the short first page, load-more keeps pageNum at 0, shows the no-more-data toast
		// and ends the loading state.
		assertEquals(0, list.pageNum);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		assertFalse(list.listView.isLoading());
	}
}
