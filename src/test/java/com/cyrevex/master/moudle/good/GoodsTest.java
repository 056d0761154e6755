/*
 * Robolectric tests of the goods screens: category tabs, search, product detail, the user's own
 * store and another user's store, all against the local test server with a logged-in user. Helpers
 * open a search screen and wait for results, draw one list row from its adapter, and read a
 * product's "agented" flag from PlatformServer's stored records. Each test can thus check both
 * what a screen shows and what the server saved. Agency is switched on from the detail page, a
 * list row and another user's store, and each change is checked on the server by product id.
 */
package com.cyrevex.master.moudle.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.circle.CircleFriendBean;
import com.cyrevex.master.moudle.circle.ChatActivity;
import com.cyrevex.master.moudle.order.OrderPagerAdapter;
import com.cyrevex.stub.PlatformServer;
import com.google.gson.JsonElement;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	/**
	 * Scans the server's "products" records for the id and returns its "agented" flag; an unknown
	 * id fails the test with an AssertionError rather than reading as false, so a wrong id cannot
	 * pass silently.
	 */
	static boolean agentedOnServer(long productId) {
		for (JsonElement e : PlatformServer.records("products")) {
			if (e.getAsJsonObject().get("productId").getAsLong() == productId) {
				return e.getAsJsonObject().get("agented").getAsBoolean();
			}
		}
		throw new AssertionError("no product " + productId);
	}

	/** the row the list's adapter draws for a position */
	static View row(ListView list, int position) {
		// Passing the list as parent lets the row inflate with the list's layout params; with no
		// convertView each call builds a new row, so a row drawn after a data change shows the new
		// state.
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Opens a fresh search screen and types the text; the text must match at least one product,
	 * because the wait ends only when products is non-empty.
	 */
	GoodSearchActivity search(String text) {
		final GoodSearchActivity activity = Robolectric.buildActivity(GoodSearchActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_search)).setText(text);
		TestServer.waitFor(() -> !activity.products.isEmpty());
		return activity;
	}

	@Test
	public void secondCategoryTabListsOnlyThatCategory() {
		GoodsActivity activity = Robolectric.buildActivity(GoodsActivity.class).setup().get();
		// The tab titles arrive from the server, so the tab count is polled; tab 0 is the "全部" tab
		// and tab 1 holds the 绿茶 category.
		TestServer.waitFor(() -> activity.tabLayout.getTabCount() == 4);
		assertEquals("全部", ((TextView) activity.tabLayout.getChildAt(0)).getText().toString());

		activity.tabLayout.getChildAt(1).performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		// The fragment for page 1 is taken from the pager's adapter and read as the page on
		// screen; its two products load by their own request.
		final GoodListFragment tab = (GoodListFragment) ((OrderPagerAdapter) activity.viewPager.getAdapter()).getItem(1);
		TestServer.waitFor(() -> tab.products.size() == 2);
		assertEquals("绿茶", tab.category);
		assertEquals("西湖龙井茶(250克)", ((TextView) row(tab.listView, 0).findViewById(R.id.tv_item_name)).getText().toString());
		assertEquals("黄山毛峰(150克)", ((TextView) row(tab.listView, 1).findViewById(R.id.tv_item_name)).getText().toString());
	}

	@Test
	public void searchListsMatchesAndEmptyTextClears() {
		GoodSearchActivity activity = search("红茶");
		assertEquals(1, activity.products.size());
		assertEquals("祁门红茶", activity.products.get(0).getProductName());
		assertEquals(View.VISIBLE, activity.deleteButton.getVisibility());

		// Clearing the text empties the list at once without a server round trip and hides the
		// delete button.
		activity.searchEdit.setText("");
		assertEquals(0, activity.listView.getAdapter().getCount());
		assertEquals(View.GONE, activity.deleteButton.getVisibility());
	}

	@Test
	public void becomeAgentOnDetailFlipsItAndTellsTheList() {
		GoodSearchActivity list = search("祁门");
		// performItemClick with a null view still reaches the item click listener, which starts
		// the detail screen for position 0.
		list.listView.performItemClick(null, 0, 0);
		// through a parcel, as between real screens: the detail gets its own copy of the product
		Parcel parcel = Parcel.obtain();
		shadowOf(list).getNextStartedActivity().writeToParcel(parcel, 0);
		// setDataPosition(0) rewinds the parcel, so createFromParcel reads the intent from its
		// start.
		parcel.setDataPosition(0);
		Intent intent = Intent.CREATOR.createFromParcel(parcel);
		ActivityController<GoodsDetailActivity> controller = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
		GoodsDetailActivity detail = controller.get();
		// The page load is simulated by calling the WebViewClient's onPageFinished with the last
		// loaded URL; the bottom bar and agency button are expected visible only after that call.
		shadowOf(detail.webView).getWebViewClient().onPageFinished(detail.webView, shadowOf(detail.webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, detail.bottomLayout.getVisibility());
		assertEquals(View.VISIBLE, detail.agencyView.getVisibility());

		detail.agencyView.performClick();
		// The agency request is asynchronous; cancelView showing marks the handled reply, and
		// agencyView is then INVISIBLE, not GONE.
		TestServer.waitFor(() -> detail.cancelView.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, detail.agencyView.getVisibility());
		assertTrue(agentedOnServer(12));

		// The list's product is checked only after the detail is paused, the step at which the
		// change is expected to reach the list's own copy.
		controller.pause();
		assertTrue(list.products.get(0).isAgented());

		detail.cancelView.performClick();
		TestServer.waitFor(() -> detail.agencyView.getVisibility() == View.VISIBLE);
		assertFalse(agentedOnServer(12));

		// a local link of the page goes through Navigator to its screen
		assertTrue(shadowOf(detail.webView).getWebViewClient().shouldOverrideUrlLoading(detail.webView, "http://127.0.0.1/myStore"));
		assertEquals(MyStoreActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		// also with an empty query
		shadowOf(detail.webView).getWebViewClient().shouldOverrideUrlLoading(detail.webView, "http://127.0.0.1/myStore?");
		assertEquals(MyStoreActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void becomeAgentFromListRow() {
		GoodSearchActivity list = search("毛峰");
		TextView action = (TextView) row(list.listView, 0).findViewById(R.id.tv_action);
		assertEquals("我要代理", action.getText().toString());

		action.performClick();
		TestServer.waitFor(() -> list.products.get(0).isAgented());
		assertTrue(agentedOnServer(14));
		// Once agented, the row's action becomes the share label, padded with spaces; a fresh row
		// is drawn because the earlier one keeps its old text.
		assertEquals("    分 享    ", ((TextView) row(list.listView, 0).findViewById(R.id.tv_action)).getText().toString());
	}

	@Test
	public void userWhoIsNoAgentIsSentToTheInviteScreen() {
		GoodSearchActivity list = search("祁门");
		Product product = list.products.get(0);
		// The product was loaded under the first user; logging in as the second user makes the
		// agency click run as a user who is no agent.
		TestServer.login("13900139000", "654321");

		Intent intent = new Intent().putExtra("object", product).putExtra("position", 1);
		GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
		detail.agencyView.performClick();
		// Instead of sending a request, the click opens InviteCodeActivity, and the server flag
		// for product 12 stays false.
		assertEquals(InviteCodeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		assertFalse(agentedOnServer(12));

		// a failed load is retried with the commission still hidden
		String url = shadowOf(detail.webView).getLastLoadedUrl();
		// An error is reported before onPageFinished, in the order a WebView reports a failed
		// load, so the fail layout shows instead of the page.
		shadowOf(detail.webView).getWebViewClient().onReceivedError(detail.webView, -2, "offline", url);
		shadowOf(detail.webView).getWebViewClient().onPageFinished(detail.webView, url);
		assertEquals(View.VISIBLE, detail.failLayout.getVisibility());
		detail.retryButton.performClick();
		// The retried URL keeps "&hideCommission=true", so the commission stays hidden for this
		// user after a retry.
		assertTrue(shadowOf(detail.webView).getLastLoadedUrl().endsWith("&hideCommission=true"));
	}

	@Test
	public void myStoreRemovesAnAgentedProductAndSharesIt() {
		MyStoreActivity activity = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
		final MyStoreFragment agented = (MyStoreFragment) activity.fragments.get(0);
		// The list and the balance both fill from server replies; waiting on both keeps either
		// assert from running early.
		TestServer.waitFor(() -> agented.products.size() == 1 && activity.balanceView.getText().length() > 0);
		assertEquals("张小明的店铺", activity.nameView.getText().toString());
		assertEquals("615.00", activity.balanceView.getText().toString());

		View row = row(agented.listView, 0);
		row.findViewById(R.id.tv_share).performClick();
		// Sharing asks first through an AlertDialog; after its positive button, idling the main
		// looper runs the work queued on the main thread before the share content is read.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The share content is read back from the UMeng social service under the "com.umeng.share"
		// descriptor: the product name as title and the product page for id 11 as target.
		WeiXinShareContent shared = UMServiceFactory.getUMSocialService("com.umeng.share").getShareMedia();
		assertEquals("西湖龙井茶", shared.getTitle());
		assertEquals("http://127.0.0.1/goods/11", shared.getTargetUrl());

		row.findViewById(R.id.tv_cancel).performClick();
		TestServer.waitFor(() -> agented.products.isEmpty());
		assertFalse(agentedOnServer(11));
		// total falls to 0 because the removed product was the only agented one.
		assertEquals(0, agented.total);
	}

	@Test
	public void othersStoreListsTheirProductsAndAgentsOne() {
		// The HashMap cast is needed because putExtra takes a Serializable and the Map interface
		// is not one.
		Map<String, Object> map = new HashMap<>();
		map.put("userid", "2001");
		map.put("type", 1);
		OthersStoreActivity activity = Robolectric.buildActivity(OthersStoreActivity.class,
				new Intent().putExtra("map", (HashMap<String, Object>) map)).setup().get();
		TestServer.waitFor(() -> activity.products.size() == 2);
		assertEquals("杭州茶庄旗舰店", activity.nameView.getText().toString());
		assertEquals("12", activity.monthCountView.getText().toString());

		// Row 1 is product 12, which the user has not agented, so its agency button shows; the
		// click then flips both the local product and the server record.
		View agent = row(activity.listView, 1).findViewById(R.id.tv_agency);
		assertEquals(View.VISIBLE, agent.getVisibility());
		agent.performClick();
		TestServer.waitFor(() -> activity.products.get(1).isAgented());
		assertTrue(agentedOnServer(12));

		// The message button opens ChatActivity with a CircleFriendBean for the store owner as the
		// "object" extra.
		activity.messageButton.performClick();
		Intent chat = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		CircleFriendBean friend = (CircleFriendBean) chat.getSerializableExtra("object");
		assertEquals("13300133000", friend.getCellphone());
		assertEquals("杭州茶庄", friend.getAgentNickName());
	}
}
