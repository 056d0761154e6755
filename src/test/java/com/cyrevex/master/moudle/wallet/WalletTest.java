/*
 * Exercises the wallet screens against the test server's sample data. It covers the figures,
 * bills, withdrawal records, adding and deleting cards, withdrawing, and setting the pay password
 * after a first card. The static helpers at the end are shared with PayPasswordTest. start builds
 * a screen, next checks the intent the previous screen started, and follow does both; waitToast
 * and waitFor poll until an asynchronous answer lands. deleteCards calls the API directly so a
 * test can begin with fewer cards. Each test starts its own server in setUp and stops it in
 * tearDown.
 */
package com.cyrevex.master.moudle.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.stub.PlatformServer;
import com.obratra.resources.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The wallet jobs, driven through the screens against the platform stand-in (sample user, pay password 123456). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void walletShowsFiguresAndOpensItsScreens() {
		WalletActivity wallet = start(WalletActivity.class, null);
		// The stats load asynchronously; once the income shows, the other figures are read without
		// waiting.
		TestServer.waitFor(() -> text(wallet, R.id.income_all).equals("320.00"));
		assertEquals("0.00", text(wallet, R.id.tv_withdrawals));
		assertEquals("50.00", text(wallet, R.id.tv_arrive));

		wallet.findViewById(R.id.rl_bankcard).performClick();
		// The card row opens the list in type 0; the -1 default would expose a missing extra.
		assertEquals(0, next(wallet, BankCardActivity.class).getIntExtra("type", -1));
		wallet.findViewById(ViewIds.titleRightView).performClick();
		next(wallet, WalletSettingActivity.class);
	}

	@Test
	public void billsListTheirTypesAndOpenTheDetailOfTheirKind() {
		BillActivity bills = start(BillActivity.class, null);
		// The sample data holds three bills.
		TestServer.waitFor(() -> bills.listView.getCount() == 3);
		// Calling getView with a null convertView builds the first row straight from the adapter,
		// so its type text can be read.
		TextView type = (TextView) bills.listView.getAdapter().getView(0, null, bills.listView).findViewById(R.id.tv_extType);
		assertEquals("订单收入", type.getText().toString());

		// The third bill is a withdrawal, and it opens the withdrawal detail screen.
		bills.listView.performItemClick(null, 2, 2);
		BillofWithActivity detail = follow(bills, BillofWithActivity.class);
		TestServer.waitFor(() -> text(detail, R.id.tv_value).equals("ST20160105001"));
		assertEquals("-100.00", text(detail, R.id.tv_amount));
		assertEquals("中国工商银行", text(detail, R.id.tv_bank));
		// Tapping the serial number copies it to the clipboard.
		detail.findViewById(R.id.tv_value).performClick();
		ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("ST20160105001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void withdrawalRecordsAreListed() {
		WithDrawRecordActivity records = start(WithDrawRecordActivity.class, null);
		TestServer.waitFor(() -> records.listView.getCount() == 2);
		// The second record is the 50.00 withdrawal, shown as negative.
		TextView amount = (TextView) records.listView.getAdapter().getView(1, null, records.listView).findViewById(R.id.tv_amount);
		assertEquals("-50.00", amount.getText().toString());
	}

	@Test
	public void addingACardNeedsEveryFieldAndTheSmsCode() {
		// With card 1 deleted, one card remains, which is the count the verify screen loads.
		deleteCards(1);
		BankInfoActivity info = start(BankInfoActivity.class, null);
		// An empty form is refused first with the missing-bank toast.
		click(info, R.id.bt_next);
		assertEquals("银行不能为空", ShadowToast.getTextOfLatestToast());
		fillCard(info, "建设银行", "6217000010000001");
		BankVerifyCodeActivity verify = follow(info, BankVerifyCodeActivity.class);
		TestServer.waitFor(() -> verify.bankCards.size() == 1);
		click(verify, R.id.bt_ok);
		// Confirming with no code is refused at once, with no wait.
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		click(verify, R.id.tv_verification);
		waitToast("验证码已发送");
		// Appending a digit guarantees a wrong code.
		type(verify, R.id.et_verification, PlatformServer.smsCode("13800138000") + "0");
		click(verify, R.id.bt_ok);
		waitToast("验证码错误");

		type(verify, R.id.et_verification, PlatformServer.smsCode("13800138000"));
		click(verify, R.id.bt_ok);
		waitToast("添加成功");
		// In type 1 the list opens card details for the tapped row.
		BankCardActivity list = start(BankCardActivity.class, new Intent().putExtra("type", 1));
		TestServer.waitFor(() -> list.bankListView.getCount() == 2);
		android.view.View row = list.bankListView.getAdapter().getView(1, null, list.bankListView);
		assertEquals("建设银行", ((TextView) row.findViewById(R.id.tv_bankName)).getText().toString());
		// The row shows only the last four digits: 6217000010000001 gives 0001.
		assertEquals("0001", ((TextView) row.findViewById(R.id.bank_num)).getText().toString());
		list.bankListView.performItemClick(null, 1, 1); // the new card's own id, not the remaining card's
		// The sample cards used ids 1 and 2, so the new card is expected as 3.
		assertEquals(3, next(list, BankInfoActivity.class).getLongExtra("value", 0));
	}

	@Test
	public void deletingACardTakesThePayPassword() {
		BankCardActivity list = start(BankCardActivity.class, null);
		TestServer.waitFor(() -> list.bankListView.getCount() == 2);
		list.bankListView.performItemClick(null, 0, 0);
		DeleteBankCardActivity delete = follow(list, DeleteBankCardActivity.class);
		// 3445 is the tail of the first listed card's number.
		assertEquals("(尾号3445)", text(delete, R.id.tv_Num));
		click(delete, R.id.delete_tv);
		PayPswActivity pay = follow(delete, PayPswActivity.class);
		assertEquals("删除尾号3445的银行卡", text(pay, R.id.text_bank));

		// Six digits submit on their own. A wrong password only clears the box, so the card count
		// stays 2.
		pay.passwordView.setText("000000");
		TestServer.waitFor(() -> pay.passwordView.getText().length() == 0);
		assertEquals(2, PlatformServer.records("bankCards").size());
		pay.passwordView.setText("123456");
		waitToast("删除银行卡成功");
		assertEquals(1, PlatformServer.records("bankCards").size());
		assertTrue(pay.isFinishing() && delete.isFinishing());
	}

	@Test
	public void withdrawChecksTheAmountThenPostsItInTheServerUnit() {
		ActivityController<WalletActivity> shown = Robolectric.buildActivity(WalletActivity.class).setup();
		WalletActivity wallet = shown.get();
		// The stats must have loaded before the click, since the withdrawals screen shows them.
		TestServer.waitFor(() -> wallet.stats != null);
		click(wallet, R.id.income_all_rel);
		WithDrawalsActivity withdrawals = follow(wallet, WithDrawalsActivity.class);
		assertEquals("¥320.00", text(withdrawals, R.id.tv_withdrawals_can));
		click(withdrawals, R.id.bt_withdrawals);
		// The withdraw button starts the next screen only after an asynchronous answer, hence the
		// wait.
		TestServer.waitFor(() -> shadowOf(withdrawals).peekNextStartedActivity() != null);
		WithDrwalsInActivity in = follow(withdrawals, WithDrwalsInActivity.class);
		TestServer.waitFor(() -> text(in, R.id.tv_userBankCardId).startsWith("中国工商银行"));

		click(in, R.id.bt_next);
		assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
		// 321 is above the 320.00 balance. The pay password is filled, so only the amount fails.
		type(in, R.id.tv_cash, "321");
		type(in, R.id.tv_payPassword, "123456");
		click(in, R.id.bt_next);
		assertEquals("可提现金额有误", ShadowToast.getTextOfLatestToast());
		type(in, R.id.tv_cash, "320");
		click(in, R.id.bt_next);
		waitToast("提现成功，两到三个工作日到账");
		// The amount is posted in server units, ×10000: 320 becomes 3200000.
		assertTrue(PlatformServer.received("/platform/myPocketStats/withdraw").contains("\"cash\":3200000"));
		// Pausing and resuming the wallet reloads its stats, which must now show 0.00.
		shown.pause().resume(); // back on the wallet, the cash has left the balance
		TestServer.waitFor(() -> text(wallet, R.id.income_all).equals("0.00"));
	}

	@Test
	public void aLargeWithdrawalIsPostedWhole() {
		// With 5000000000 in the value extra, 300000 is accepted.
		WithDrwalsInActivity in = start(WithDrwalsInActivity.class, new Intent().putExtra("value", 5000000000L));
		TestServer.waitFor(() -> text(in, R.id.tv_userBankCardId).startsWith("中国工商银行"));
		type(in, R.id.tv_cash, "300000");
		type(in, R.id.tv_payPassword, "123456");
		click(in, R.id.bt_next);
		waitToast("提现成功，两到三个工作日到账");
		// 300000 × 10000 = 3000000000 exceeds Integer.MAX_VALUE (2147483647), so this checks that
		// the whole amount is posted, not an int-sized value.
		assertTrue(PlatformServer.received("/platform/myPocketStats/withdraw").contains("\"cash\":3000000000"));
	}

	@Test
	public void withoutCardsWithdrawOpensTheCardList() {
		// Deleting both sample cards leaves none.
		deleteCards(1, 2);
		WithDrawalsActivity withdrawals = start(WithDrawalsActivity.class, new Intent().putExtra("object", new com.cyrevex.master.model.wallet.PocketStatsData()));
		click(withdrawals, R.id.bt_withdrawals);
		TestServer.waitFor(() -> shadowOf(withdrawals).peekNextStartedActivity() != null);
		next(withdrawals, BankCardActivity.class);
	}

	@Test
	public void aFirstCardGoesOnToSetThePayPassword() {
		deleteCards(1, 2);
		BankInfoActivity info = start(BankInfoActivity.class, null);
		fillCard(info, "建设银行", "6217000010000001");
		BankVerifyCodeActivity verify = follow(info, BankVerifyCodeActivity.class);
		click(verify, R.id.tv_verification);
		waitToast("验证码已发送");
		type(verify, R.id.et_verification, PlatformServer.smsCode("13800138000"));
		click(verify, R.id.bt_ok);
		TestServer.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
		// Without an earlier card, the code step leads to setting a pay password instead of back
		// to the list.
		NewPayPswActivity set = follow(verify, NewPayPswActivity.class);

		type(set, R.id.et_paw, "112233");
		type(set, R.id.et_confirmpaw, "112234");
		click(set, R.id.tv_next);
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		type(set, R.id.et_confirmpaw, "112233");
		click(set, R.id.tv_next);
		waitToast("设置成功");
		assertEquals("112233", payPassword());
		// After the password is set, the card list opens.
		next(set, BankCardActivity.class);
	}

	/**
	 * The holder name and phone are fixed. The phone is the number the tests read SMS codes for,
	 * and the final click submits the form.
	 */
	static void fillCard(BankInfoActivity info, String bank, String number) {
		type(info, R.id.tv_bankName, bank);
		type(info, R.id.tv_bankAccountNumber, number);
		type(info, R.id.tv_bankAccountName, "张明");
		type(info, R.id.tv_cellphone, "13800138000");
		click(info, R.id.bt_next);
	}

	/**
	 * Each deletion waits for its answer before the next one starts. The one-element array lets
	 * the anonymous handler set a flag the lambda can read. The sample pay password authorizes
	 * each delete.
	 */
	private static void deleteCards(long... ids) {
		for (long id : ids) {
			final boolean[] done = {false};
			PlatformApi.deleteBankCard(id, "123456", new JsonResponseHandler<BaseResponse>() {
				public void handleResult(int status, BaseResponse result) {
					done[0] = true;
				}
			});
			TestServer.waitFor(() -> done[0]);
		}
	}

	static String payPassword() {
		// The first user record is the account whose pay password the tests change.
		return PlatformServer.records("users").get(0).getAsJsonObject().get("payPassword").getAsString();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup takes the screen through create and resume, so its views are filled before it
		// returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** the screen the last one started, checked to be of the given class, then started */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return start(screen, next(from, screen));
	}

	static Intent next(Activity from, Class<?> screen) {
		// getNextStartedActivity takes the intent off the queue, so each start can be followed
		// once. The waits use peekNextStartedActivity to leave it there.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static void waitToast(String text) {
		// Only the latest toast is compared, so an earlier toast with the same text does not
		// count.
		TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static String text(Activity a, int id) {
		// The cast to TextView also covers EditText fields.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		// This clicks the view directly; a missing id fails with a NullPointerException.
		a.findViewById(id).performClick();
	}
}
