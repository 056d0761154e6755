/*
 * Tests the pay-password flows with WalletTest's statically imported helpers. Changing it goes
 * from wallet settings to ConfirmPswActivity, which must accept the old password before taking a
 * new one. Resetting it goes through the card list, card details and an SMS code before
 * ConfirmPswActivity, and only card data that matches the account passes the check. Each test
 * starts its own server in setUp and stops it in tearDown.
 */
package com.cyrevex.master.moudle.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.cyrevex.master.moudle.wallet.WalletTest.*;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.moudle.setting.ConfirmPswActivity;
import com.cyrevex.stub.PlatformServer;
import com.google.gson.JsonParser;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing and resetting the pay password: the wallet screens lead to ConfirmPswActivity (types 3 and 2). */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void changingThePayPasswordChecksTheOldOneFirst() {
		WalletSettingActivity settings = start(WalletSettingActivity.class, null);
		click(settings, R.id.rl_modifypaw);
		ConfirmPswActivity confirm = follow(settings, ConfirmPswActivity.class);
		// A wrong old password is tried first; the screen must stay on the old-password step.
		type(confirm, R.id.et_input, "654321");
		click(confirm, R.id.tv_next);
		// The test waits until the check request reaches the server before typing again, so the
		// wrong attempt is finished.
		TestServer.waitFor(() -> PlatformServer.received("/platform/user/payPassword/check") != null);
		type(confirm, R.id.et_input, "123456");
		click(confirm, R.id.tv_next);
		// The right old password switches the same screen's prompt to asking for the new one.
		TestServer.waitFor(() -> text(confirm, R.id.tv_info).equals("请输入新支付密码"));
		type(confirm, R.id.et_input, "654321");
		click(confirm, R.id.tv_next);
		waitToast("修改密码成功");
		// The server record of the first user must now hold the new pay password.
		assertEquals("654321", payPassword());
	}

	@Test
	public void resettingThePayPasswordNeedsTheCardAndTheSmsCode() {
		WalletSettingActivity settings = start(WalletSettingActivity.class, null);
		click(settings, R.id.rl_forgetpaw);
		BankCardActivity list = follow(settings, BankCardActivity.class);
		// The sample data holds two cards, which load asynchronously.
		TestServer.waitFor(() -> list.bankListView.getCount() == 2);
		list.bankListView.performItemClick(null, 0, 0);
		BankInfoActivity info = follow(list, BankInfoActivity.class);
		fillCard(info, "招商银行", "6225880112345678"); // another card's data
		// The wrong card still reaches the SMS step; the mismatch is reported only when the code
		// is submitted.
		BankVerifyCodeActivity wrong = follow(info, BankVerifyCodeActivity.class);
		click(wrong, R.id.tv_verification);
		waitToast("验证码已发送");
		type(wrong, R.id.et_verification, PlatformServer.smsCode("13800138000"));
		click(wrong, R.id.bt_ok);
		// The server rejects the reset check because the card data does not match.
		waitToast("重置密码校验信息失败");

		// The same card-details screen is filled again; its next click starts a fresh verify
		// screen.
		fillCard(info, "中国工商银行", "6222020200112233445");
		BankVerifyCodeActivity verify = follow(info, BankVerifyCodeActivity.class);
		type(verify, R.id.et_verification, PlatformServer.smsCode("13800138000"));
		click(verify, R.id.bt_ok);
		// The next screen starts only after the server accepts the code, so the test waits for it
		// to appear.
		TestServer.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
		ConfirmPswActivity confirm = follow(verify, ConfirmPswActivity.class);

		type(confirm, R.id.et_input, "778899");
		click(confirm, R.id.tv_next);
		waitToast("重置密码成功");
		assertEquals("778899", payPassword());
		// the reset carries the phone, the checked code and the new password, not the card's data
		assertEquals(Set.of("cellphone", "phoneCode", "newPayPassword"),
				JsonParser.parseString(PlatformServer.received("/platform/user/payPassword/reset")).getAsJsonObject().keySet());
	}
}
