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
		TestServer.waitFor(() -> activity.messages.size() == 2);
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
		assertTrue(activity.messages.get(1).isOwnMsg());
		send("新茶几号发货");
		assertEquals(3, activity.messages.size());
		TestServer.waitFor(() -> PlatformServer.records("chats").size() == 3);
		com.google.gson.JsonObject posted = PlatformServer.records("chats").get(2).getAsJsonObject();
		assertEquals("新茶几号发货", posted.get("msgContent").getAsString());
		assertEquals(TestServer.PHONE, posted.get("sendId").getAsString());
		assertEquals("13300133000", posted.get("toUser").getAsString());
	}

	@Test
	public void blankMessageIsRefused() {
		send("   ");
		assertEquals(2, activity.messages.size());
		assertEquals(2, PlatformServer.records("chats").size());
	}
}
