/*
 * Robolectric test of the group list screen. It first clears one group's unread state, delivers a
 * single text message into that conversation through EMChatServer, then opens the list and waits
 * for one chat group and one product group. Rows are drawn straight from the adapters to check
 * name, member count and unread badge. A chat row click must start the chat screen and reset the
 * unread count, and the title's back view must clear the static MainActivity.groupListOpen flag.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.model.circle.ChatGroup;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	/** a chat group and a product group; the chat stand-in's message shows as one unread; a row opens the chat */
	@Test
	public void listsGroupsWithUnreadBadgeAndOpensTheChat() {
		// Marking everything read first means the badge counts only the message delivered next, so
		// the expected unread text is "1" whatever the conversation held before.
		EMChatManager.getInstance().getConversation("im-group-1").markAllMessagesAsRead();
		EMChatServer.deliverText(RuntimeEnvironment.getApplication(), "13300133000", "im-group-1", "新茶到了", true);
		final GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class).setup().get();
		// Both adapters fill from server replies; waiting on both counts together keeps the
		// asserts from running while one list is still empty.
		TestServer.waitFor(() -> activity.chatAdapter.getCount() == 1 && activity.productAdapter.getCount() == 1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_product).getVisibility());

		// With a null convertView and a null parent, getView builds a fresh row, so the asserts
		// read what the adapter binds for position 0 without a laid-out ListView.
		View chatRow = activity.chatAdapter.getView(0, null, null);
		assertEquals("茶友交流群", ((TextView) chatRow.findViewById(R.id.tv_membername)).getText().toString());
		assertEquals("3人", ((TextView) chatRow.findViewById(R.id.tv_coumnt)).getText().toString());
		assertEquals("1", ((TextView) chatRow.findViewById(R.id.unread_num)).getText().toString());
		assertEquals(View.GONE, activity.productAdapter.getView(0, null, null).findViewById(R.id.unread_num).getVisibility());

		chatRow.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(GroupChatActivity.class.getName(), started.getComponent().getClassName());
		// The chat screen receives the whole ChatGroup as the serializable "map" extra, not just
		// its id.
		assertEquals("im-group-1", ((ChatGroup) started.getSerializableExtra("map")).getImGroupId());
		// Opening the chat is expected to clear the conversation's unread count, not only to hide
		// the badge.
		assertEquals(0, EMChatManager.getInstance().getConversation("im-group-1").getUnreadMsgCount());

		// groupListOpen is static, so the test sets it to true itself; the click on the title's
		// left view must then reset it to false.
		MainActivity.groupListOpen = true;
		activity.findViewById(R.id.titleLeftView).performClick();
		assertFalse(MainActivity.groupListOpen);
	}
}
