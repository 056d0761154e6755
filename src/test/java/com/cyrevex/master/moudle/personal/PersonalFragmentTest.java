/*
 * Checks the personal tab hosted in MainActivity. It shows profile and wallet/order figures from
 * the test server, and reloads them when the tab is shown again after other API calls have changed
 * the server's data. The test also checks that the wait-ship row opens the order list and the
 * settings icon opens SettingActivity. Saved is a bare response handler. Its done flag lets the
 * test wait until each direct API call has answered before it switches tabs.
 */
package com.cyrevex.master.moudle.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.MainActivity;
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

/** The personal tab, opened by tapping it in MainActivity's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

	/**
	 * Saved ignores the status and the result and only raises done, which waitFor polls; each call
	 * gets its own instance.
	 */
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
		MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup tabs = (ViewGroup) host.findViewById(R.id.tab_widget);
		// Child 3 of the tab bar is the personal tab; child 0 is used later only to leave it.
		tabs.getChildAt(3).performClick();
		// The fragment can be found in center_layout only once its transaction has run, so the
		// test waits before calling getView.
		TestServer.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.center_layout) instanceof PersonalFragment);
		View page = host.getSupportFragmentManager().findFragmentById(R.id.center_layout).getView();
		TextView wallet = (TextView) page.findViewById(R.id.team_number_tv);
		// The wallet figure stays empty until the stats request answers, so waiting for non-empty
		// text keeps the asserts below from reading blank views.
		TestServer.waitFor(() -> wallet.getText().length() > 0);

		assertEquals("¥320.00", wallet.getText().toString());
		assertEquals("2", ((TextView) page.findViewById(R.id.student_tv)).getText().toString());
		// The wait-ship badge is visible while an order is waiting; it must turn GONE once order 3
		// is shipped below.
		assertEquals(View.VISIBLE, page.findViewById(R.id.delivers_waitnum).getVisibility());
		assertEquals("手机号：13800138000", ((TextView) page.findViewById(R.id.wx_num)).getText().toString());
		assertEquals(View.VISIBLE, page.findViewById(R.id.iv_vip).getVisibility());

		// other screens rename the user, ship the order waiting and agent a product; showing the tab again shows them
		Saved saved = new Saved(), shipped = new Saved(), agented = new Saved();
		PlatformApi.updateProfile(Collections.singletonMap("nickname", "张大明"), saved);
		PlatformApi.shipSaleOrder(3, "顺丰速运", "SF1122334455", shipped);
		PlatformApi.addProductAgent(1001, 12, 2001, agented);
		// All three changes must be on the server before the tab is reshown, or the reload could
		// fetch the old data.
		TestServer.waitFor(() -> saved.done && shipped.done && agented.done);
		// Leaving the tab and coming back is what triggers the reload; the asserts keep reading
		// the views of the page captured earlier.
		tabs.getChildAt(0).performClick();
		tabs.getChildAt(3).performClick();
		TextView nickname = (TextView) page.findViewById(R.id.nickname_tv);
		TestServer.waitFor(() -> "张大明".equals(nickname.getText().toString()));
		TestServer.waitFor(() -> page.findViewById(R.id.delivers_waitnum).getVisibility() == View.GONE);
		// Agenting one more product takes the figure from 2 to 3.
		assertEquals("3", ((TextView) page.findViewById(R.id.student_tv)).getText().toString());

		page.findViewById(R.id.rl_delivers_wait).performClick();
		Intent orders = shadowOf(host).getNextStartedActivity();
		assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
		// The wait-ship row opens the order list with type 2.
		assertEquals(2, orders.getIntExtra("type", 0));
		page.findViewById(R.id.ri_setting).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}
}
