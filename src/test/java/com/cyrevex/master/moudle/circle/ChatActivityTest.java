/*
 * Opens ChatActivity for one friend, passed as a CircleFriendBean in the "object" extra, and waits
 * until the first page of ten history messages has loaded from the twelve chat records on the
 * server. Tests send through the input field and the send button, then check both the local list
 * and the record posted to the server. They also pull older messages through
 * FriendChatRefreshHandler and confirm that whitespace-only text is neither shown nor posted.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.model.circle.CircleFriendBean;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

	ChatActivity activity;

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
		CircleFriendBean friend = new CircleFriendBean();
		friend.setCellphone("13300133000");
		friend.setAgentNickName("杭州茶庄");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("object", friend);
		activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
		// Ten messages make one page of history, so two older records remain on the server.
		TestServer.waitFor(() -> activity.messages.size() == 10);
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	void send(String text) {
		((android.widget.EditText) activity.findViewById(R.id.chat_sendmessage)).setText(text);
		activity.findViewById(R.id.chat_send).performClick();
	}

	@Test
	public void historyThenSendAppendsAndPosts() {
		// Message 1 was sent by the logged-in user, so the history must mark it as the user's own.
		assertTrue(activity.messages.get(1).isOwnMsg());
		send("新茶几号发货");
		// The message is appended locally at once, before the post finishes; on the server the
		// records grow from 12 to 13, and the new one sits at index 12.
		assertEquals(11, activity.messages.size());
		TestServer.waitFor(() -> PlatformServer.records("chats").size() == 13);
		com.google.gson.JsonObject posted = PlatformServer.records("chats").get(12).getAsJsonObject();
		assertEquals("新茶几号发货", posted.get("msgContent").getAsString());
		assertEquals(TestServer.PHONE, posted.get("sendId").getAsString());
		assertEquals("13300133000", posted.get("toUser").getAsString());
	}

	/** the chat opens on the newest 10 of the 12 messages; a pull puts the 2 older ones above them */
	@Test
	public void opensOnNewestPageAndPullPutsOlderAbove() {
		assertEquals("明前龙井，一级", activity.messages.get(0).getMsgContent());
		assertEquals("收到，谢谢", activity.messages.get(9).getMsgContent());
		// Calling onRefreshBegin directly starts loading the older page without a pull gesture.
		new FriendChatRefreshHandler(activity).onRefreshBegin(activity.ptrFrame);
		TestServer.waitFor(() -> activity.messages.size() == 12);
		assertEquals("你好，新茶到了", activity.messages.get(0).getMsgContent());
		assertEquals("明前龙井，一级", activity.messages.get(2).getMsgContent());
	}

	@Test
	public void blankMessageIsRefused() {
		send("   ");
		assertEquals(10, activity.messages.size());
		// Still 12 records on the server, so nothing was posted.
		assertEquals(12, PlatformServer.records("chats").size());
	}
}
