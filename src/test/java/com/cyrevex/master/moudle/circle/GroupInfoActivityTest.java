/*
 * Robolectric test of the group info screen against the local test server, with a user logged in
 * by setUp. It opens the screen for the group built by GroupChatTest.group() and waits until the
 * avatar row fills from the network. It then checks the member count, the prompt setting stored
 * for the group and the jump to the member list. tearDown stops the server after each test, so no
 * server outlives a test.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.circle.NOgroupinfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	/** owner, divider and the other member from the network; the prompt toggle is saved for the group */
	@Test
	public void showsMembersSavesPromptsAndOpensMemberList() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("map", GroupChatTest.group());
		final GroupInfoActivity activity = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
		final LinearLayout avatars = (LinearLayout) activity.findViewById(R.id.ll_add);
		// The avatars come from a network reply, so the test polls with TestServer.waitFor instead
		// of asserting right after setup.
		TestServer.waitFor(() -> avatars.getChildCount() == 3);
		assertEquals("3人", ((TextView) activity.findViewById(R.id.group_number)).getText().toString());

		activity.findViewById(R.id.my_toggle_btn).performClick();
		// The toggle state is stored under the IM group id "im-group-1"; the non-null check runs
		// first so the cast and isShow() call below never act on a missing record.
		assertTrue(ObjectFileStore.loadObjectFromFile("im-group-1", NOgroupinfo.class) != null);
		assertTrue(((NOgroupinfo) ObjectFileStore.loadObjectFromFile("im-group-1", NOgroupinfo.class)).isShow());

		activity.findViewById(R.id.ll_member).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(GroupMemberActivity.class.getName(), started.getComponent().getClassName());
		// The member screen gets the plain group id "1" as its "value" extra, the same key
		// GroupMemberActivityTest uses to open it.
		assertEquals("1", started.getStringExtra("value"));
	}
}
