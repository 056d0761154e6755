/*
 * Walks the login-password change. ConfirmPswActivity in type 1 first checks the current password,
 * then starts NewPswActivity. NewPswActivity accepts only two matching entries. On success both
 * screens finish and the server stores the new password.
 */
package com.cyrevex.master.moudle.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewPswActivityTest {

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void changesTheLoginPasswordOnlyWhenBothEntriesMatch() {
		TestServer.start();
		TestServer.login();
		// Type 1 is the login-password mode, the same value SettingActivity sends from its
		// password row.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPswActivity.class).putExtra("type", 1);
		ConfirmPswActivity confirm = Robolectric.buildActivity(ConfirmPswActivity.class, intent).setup().get();
		confirm.findViewById(R.id.tv_next).performClick();
		// An empty entry is refused with a toast right after the click, with no wait.
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) confirm.findViewById(R.id.et_input)).setText(TestServer.PASSWORD);
		confirm.findViewById(R.id.tv_next).performClick();

		// NewPswActivity is built from the intent the confirm screen started after accepting the
		// current password.
		NewPswActivity activity = Robolectric.buildActivity(NewPswActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
		((EditText) activity.findViewById(R.id.et_paw)).setText("abc123");
		((EditText) activity.findViewById(R.id.et_confirmpaw)).setText("abc124");
		activity.findViewById(R.id.tv_next).performClick();
		// The mismatch toast appears at once after the click, before any wait on the server.
		assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.et_confirmpaw)).setText("abc123");
		activity.findViewById(R.id.tv_next).performClick();
		// The screen finishes only after the server answers, so the test polls instead of
		// asserting at once.
		TestServer.waitFor(activity::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(confirm.isFinishing());
		// The first user record, the default login, holds the new password.
		assertEquals("abc123", PlatformServer.records("users").get(0).getAsJsonObject().get("password").getAsString());
	}
}
