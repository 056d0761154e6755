package com.cyrevex.master.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.moudle.order.OrderListActivity;
import com.cyrevex.master.moudle.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The personal tab, hosted in a plain FragmentActivity until MainActivity is in the build. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

	static class Saved extends JsonResponseHandler<BaseResponse> {
		boolean done;

		@Override
		public void handleResult(int statusCode, BaseResponse result) {
			done = true;
		}
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void showsProfileAndFiguresAndReloadsWhenShownAgain() {
		TestServer.start();
		TestServer.login();
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		PersonalFragment fragment = new PersonalFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		TextView wallet = (TextView) host.findViewById(R.id.team_number_tv);
		TestServer.waitFor(() -> wallet.getText().length() > 0);

		assertEquals("¥320.00", wallet.getText().toString());
		assertEquals("4", ((TextView) host.findViewById(R.id.student_tv)).getText().toString());
		assertEquals(View.VISIBLE, host.findViewById(R.id.delivers_waitnum).getVisibility());
		assertEquals("手机号：13800138000", ((TextView) host.findViewById(R.id.wx_num)).getText().toString());
		assertEquals(View.VISIBLE, host.findViewById(R.id.iv_vip).getVisibility());

		// another screen renames the user; showing the tab again shows the new name
		Saved saved = new Saved();
		PlatformApi.updateProfile(Collections.singletonMap("nickname", "张大明"), saved);
		TestServer.waitFor(() -> saved.done);
		host.getSupportFragmentManager().beginTransaction().hide(fragment).commit();
		host.getSupportFragmentManager().beginTransaction().show(fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		TextView nickname = (TextView) host.findViewById(R.id.nickname_tv);
		TestServer.waitFor(() -> "张大明".equals(nickname.getText().toString()));

		host.findViewById(R.id.rl_delivers_wait).performClick();
		Intent orders = shadowOf(host).getNextStartedActivity();
		assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
		assertEquals(2, orders.getIntExtra("type", 0));
		host.findViewById(R.id.ri_setting).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}
}
