/*
 * Checks the settings screen for the default logged-in user. The permission row is visible. The
 * password row opens ConfirmPswActivity in login-password mode, type 1. Logout starts
 * LoginActivity, clears the app's user and stored token, and finishes the screen.
 */
package com.cyrevex.master.moudle.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.LoginActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void opensPasswordChangeAndLogsOut() {
		TestServer.start();
		TestServer.login();
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_permission).getVisibility());

		activity.findViewById(R.id.rl_modifypaw).performClick();
		Intent change = shadowOf(activity).getNextStartedActivity();
		assertEquals(ConfirmPswActivity.class.getName(), change.getComponent().getClassName());
		// The 0 default tells a missing extra apart from the expected type 1.
		assertEquals(1, change.getIntExtra("type", 0));

		activity.findViewById(R.id.bt_exit).performClick();
		// The logout checks follow the click with no wait, so clearing the user and token happens
		// synchronously.
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(CyrevexAplication.getInstance().getUser());
		// An empty string means the token is absent or was cleared to empty.
		assertEquals("", PrefsUtils.getString("token", ""));
		assertTrue(activity.isFinishing());
	}
}
