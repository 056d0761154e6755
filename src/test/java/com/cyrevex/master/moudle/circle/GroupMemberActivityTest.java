/*
 * Robolectric tests of the group member screen and the member search screen, both opened with
 * group id "1" in the "value" extra. setUp logs in, fetches that group's members through
 * PlatformApi and the Members handler, which writes them into GroupMemberDatabase, and waits until
 * the database returns them. The screens then read from the database and make no request of their
 * own. One test checks the owner header and the store opened for a member; the other checks which
 * typed texts find a member.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.moudle.good.OthersStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Members and member search read the members the group screens cached. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest {

	/**
	 * handleResult takes the parsed SuperRequest and inserts its data list into
	 * GroupMemberDatabase; nothing else is done with the reply.
	 */
	static class Members extends JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> {
		@Override
		public void handleResult(int statusCode, SuperRequest<List<ChatGroupUser>> result) {
			GroupMemberDatabase.getInstance().insertMembers(result.getData());
		}
	}

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
		PlatformApi.getChatGroupUsers("1", new Members());
		// The insert happens only when the reply arrives, so setUp polls until
		// queryMembersByGroup("1") is non-null; a screen opened earlier would find no members.
		TestServer.waitFor(() -> GroupMemberDatabase.getInstance().queryMembersByGroup("1") != null);
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void ownerOnTopAndMemberOpensStore() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class).putExtra("value", "1");
		GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
		assertEquals("杭州茶庄", ((TextView) activity.headerView.findViewById(R.id.tv_membername)).getText().toString());
		// The owner is drawn in headerView and not as an adapter row, so the adapter holds only
		// the one other member.
		assertEquals(1, activity.memberAdapter.getCount());

		activity.memberAdapter.getView(0, null, null).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(OthersStoreActivity.class.getName(), started.getComponent().getClassName());
		// The map is read as a raw Map because its generic types are not kept through the
		// Serializable extra; "type" 3 is what the member row sends to OthersStoreActivity.
		Map<?, ?> map = (Map<?, ?>) started.getSerializableExtra("map");
		assertEquals("1001", map.get("userid"));
		assertEquals(3, map.get("type"));
	}

	/** by nickname, or by the IM user name from 4 characters on */
	@Test
	public void searchFindsByNicknameOrFourCharactersOfImUserId() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSearchActivity.class).putExtra("value", "1");
		GroupSearchActivity activity = Robolectric.buildActivity(GroupSearchActivity.class, intent).setup().get();
		EditText search = (EditText) activity.findViewById(R.id.et_search);
		// Results change on each setText with no wait, since the search reads the local database;
		// "小明" matches by nickname.
		search.setText("小明");
		assertEquals(1, activity.results.size());
		// "1330" is four characters of the owner's IM user name and finds the owner, while "133"
		// below has only three and finds nothing.
		search.setText("1330");
		assertEquals("杭州茶庄", activity.results.get(0).getUserNickname());
		search.setText("133");
		assertEquals(0, activity.results.size());
	}
}
