/*
 * Robolectric tests of the order screens: list tabs by order state, order detail, delivery
 * timeline, keyword search with paging, shipping with a scanned barcode, and deleting an order
 * from the to-pay tab, all against the local server with a logged-in user. openTab opens the order
 * list on a tab and waits for its first page. next asserts the class of the next started activity
 * and builds that screen from its intent, and serverOrder finds an order in the server's records.
 * With these a test walks from screen to screen as a user would and checks what the server saved.
 * Native graphics mode makes the Bitmap calls in barcodeFile work on real pixel data.
 */
package com.cyrevex.master.moudle.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cyrevex.master.moudle.index.DaySaleMountActivityTest.pull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.moudle.zxing.view.CaptureActivity;
import com.cyrevex.stub.PlatformServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.obratra.resources.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order jobs through the real screens and the platform stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderJobsTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		// camera.frame is set only by the shipping test; clearing it keeps a later test from being
		// given that barcode file.
		System.clearProperty("camera.frame");
		TestServer.stop();
	}

	/**
	 * Set by openTab; tests use it as the screen that next starts from and to find views by
	 * ViewIds.
	 */
	OrderListActivity list;

	/** opens the order list on a tab, as the profile rows do, and waits for that tab's first page */
	OrderListFragment openTab(int type, int rows) {
		// type is both the tab to open and the index into fragments; these tests use 1 for to-pay
		// and 2 for to-ship.
		Intent intent = new Intent().putExtra("type", type);
		list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
		final OrderListFragment tab = (OrderListFragment) list.fragments.get(type);
		// rows must match the first page exactly, 0 included, or the wait does not end.
		TestServer.waitFor(() -> tab.orders.size() == rows);
		return tab;
	}

	static View row(OrderListFragment tab, int position) {
		return tab.orderAdapter.getView(position, null, tab.listView);
	}

	static <T> T next(android.app.Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The raw Class lets buildActivity accept a type known only as Class<T>; the unchecked
		// cast back to T holds because the started component was just checked to be that class.
		return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
	}

	static JsonObject serverOrder(int id) {
		for (JsonElement e : PlatformServer.records("orders")) {
			if (e.getAsJsonObject().get("saleOrderId").getAsInt() == id) return e.getAsJsonObject();
		}
		// null means no record has the id, which the delete test uses to see a removed order.
		return null;
	}

	@Test
	public void toShipTabListsOnlyToShipOrdersWithTheirButtons() {
		OrderListFragment toShip = openTab(2, 1);
		// Opening on type 2 must also move the pager to page 2.
		assertEquals(2, ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem());
		View row = row(toShip, 0);
		assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
		assertEquals("安溪铁观音", ((TextView) row.findViewById(R.id.tv_productName)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_delivery).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_copy).getVisibility());
		// A to-ship row shows the delivery and copy actions and hides delete.
		assertEquals(View.GONE, row.findViewById(R.id.tv_delete).getVisibility());
		assertEquals(View.GONE, toShip.emptyTipView.getVisibility());
	}

	@Test
	public void tappingARowOpensThatOrdersDetail() {
		OrderListFragment toShip = openTab(2, 1);
		// The shadow's performItemClick goes through the ListView's item click listener.
		shadowOf(toShip.listView).performItemClick(0);
		OrderDetailActivity detail = next(list, OrderDetailActivity.class);
		// The detail loads by itself; waiting for the order number to show ensures the reply is
		// bound before the price is read.
		TestServer.waitFor(() -> detail.tvOrderId.getText().toString().contains("SO20160103001"));
		assertEquals("￥204.00", detail.tvAllSalePrice.getText().toString());
		// An order not yet shipped has its delivery info hidden.
		assertEquals(View.GONE, detail.deliveryLayout.getVisibility());
	}

	@Test
	public void deliveryTimelineShowsTheEntriesNewestHighlighted() {
		// The detail is opened with only "type" 4 as extra; the delivery layout shows once the
		// reply arrives.
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("type", 4)).setup().get();
		TestServer.waitFor(() -> detail.deliveryLayout.getVisibility() == View.VISIBLE);
		assertEquals("已签收", detail.tvDeliveryInfo.getText().toString());
		detail.deliveryLayout.performClick();
		DeliveryInforActivity infor = next(detail, DeliveryInforActivity.class);
		assertEquals("顺丰速运快递", infor.companyText.getText().toString());
		// The entries are read as laid-out children of the RecyclerView, so a count of 2 means
		// both entries were bound and drawn.
		assertEquals(2, infor.recyclerView.getChildCount());
		TextView first = infor.recyclerView.getChildAt(0).findViewById(R.id.tx_name);
		assertEquals("已签收", first.getText().toString());
		assertEquals(Color.parseColor("#ff5f2f"), first.getCurrentTextColor());
		assertEquals(View.GONE, infor.recyclerView.getChildAt(1).findViewById(R.id.img_bg).getVisibility());
	}

	@Test
	public void searchListsOrdersByKeywordAndClears() {
		openTab(0, 4);
		// The search screen is reached through the list's title right view, found by ViewIds
		// rather than R.
		list.findViewById(ViewIds.titleRightView).performClick();
		SearchOrderActivity search = next(list, SearchOrderActivity.class);
		search.searchEdit.setText("龙井");
		TestServer.waitFor(() -> search.orders.size() == 1);
		assertEquals("西湖龙井茶", search.orders.get(0).getProductName());
		// The refresh layout shows once there are results; the delete button then clears both the
		// results and itself.
		assertEquals(View.VISIBLE, search.refreshLayout.getVisibility());
		search.deleteButton.performClick();
		assertTrue(search.orders.isEmpty());
		assertEquals(View.GONE, search.deleteButton.getVisibility());
	}

	/** the sample orders and ten more tea orders, so "茶" finds 12, two pages of at most 10 */
	static SearchOrderActivity searchWithTwelveTeaOrders() {
		TestServer.startWith(data -> {
			JsonArray orders = data.getAsJsonArray("orders");
			for (int id = 5; id <= 14; id++) {
				// Each copy of order index 1 gets its own saleOrderId from 5 to 14, ten copies in
				// all.
				JsonObject copy = orders.get(1).getAsJsonObject().deepCopy();
				copy.addProperty("saleOrderId", id);
				orders.add(copy);
			}
		});
		// The server is started with the changed data before the screen is built, so every search
		// it makes sees the added orders.
		return Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
	}

	/** the user scrolls the list to its last row and lets go */
	static void scrollToEnd(AbsListView list) {
		// Unlike the daily sales helper, no measure or layout pass is made here before the idle
		// scroll state is sent.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void aNewKeywordPagesAgainAfterTheLastOneRanOut() {
		SearchOrderActivity search = searchWithTwelveTeaOrders();
		search.searchEdit.setText("龙井");
		TestServer.waitFor(() -> search.orders.size() == 1);
		scrollToEnd(search.listView);
		// "龙井" has one match, so scrolling to its end shows the no-more-data toast.
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		search.searchEdit.setText("茶");
		TestServer.waitFor(() -> search.orders.size() == 10);
		scrollToEnd(search.listView);
		// Reaching 12 shows that the new keyword reset the "no more" state the previous keyword
		// left.
		TestServer.waitFor(() -> search.orders.size() == 12);
	}

	@Test
	public void aFailedNextPageIsAskedForAgain() {
		SearchOrderActivity search = searchWithTwelveTeaOrders();
		search.searchEdit.setText("茶");
		TestServer.waitFor(() -> search.orders.size() == 10);
		String url = System.getProperty("api.base.url");
		// Pointing api.base.url at a path that does not exist makes the next page request fail;
		// the original value is put back before the second scroll.
		System.setProperty("api.base.url", url + "/unreachable");
		scrollToEnd(search.listView);
		TestServer.waitFor(() -> !search.listView.isLoading());
		System.setProperty("api.base.url", url);
		scrollToEnd(search.listView);
		TestServer.waitFor(() -> search.orders.size() == 12);
		// The twelfth row has id 14, the last added copy, so the retried page was the one that
		// failed.
		assertEquals(14, search.orders.get(11).getSaleOrderId());
	}

	@Test
	public void aClearedSearchStaysClearOnReturn() throws Exception {
		ActivityController<SearchOrderActivity> shown = Robolectric.buildActivity(SearchOrderActivity.class).setup();
		SearchOrderActivity search = shown.get();
		search.searchEdit.setText("龙井");
		TestServer.waitFor(() -> search.orders.size() == 1);
		search.deleteButton.performClick();
		assertEquals(View.GONE, search.refreshLayout.getVisibility()); // nothing left to pull
		// Pausing and resuming the screen must not send the cleared keyword again.
		shown.pause().resume();
		Thread.sleep(500); // a search sent anyway would have been answered by now
		// Idling runs on the main thread any reply that arrived during the sleep.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(search.orders.isEmpty());
	}

	@Test
	public void aRefreshThatFindsOrdersHidesTheEmptyTip() {
		// Removing index 2 of the sample orders leaves none to ship; starting the server again
		// without a change restores it.
		TestServer.startWith(data -> data.getAsJsonArray("orders").remove(2)); // no order to ship
		OrderListFragment toShip = openTab(2, 0);
		TestServer.waitFor(() -> toShip.emptyTipView.getVisibility() == View.VISIBLE);
		TestServer.start(); // the sample records: one order to ship
		pull(toShip.refreshLayout);
		TestServer.waitFor(() -> toShip.orders.size() == 1);
		assertEquals(View.GONE, toShip.emptyTipView.getVisibility());
	}

	@Test
	public void shippingRefusesNoNumberThenPostsTheScannedOne() throws Exception {
		OrderListFragment toShip = openTab(2, 1);
		// The delivery action opens ShippingActivity, which loads its company list before the OK
		// button is tried.
		row(toShip, 0).findViewById(R.id.tv_delivery).performClick();
		ShippingActivity ship = next(list, ShippingActivity.class);
		TestServer.waitFor(() -> !ship.companies.isEmpty());
		// With no number entered, OK must be refused first; the missing company is checked after a
		// number is present.
		ship.findViewById(R.id.bt_ok).performClick();
		assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast());

		ship.findViewById(R.id.scanning).performClick();
		// camera.frame is set before CaptureActivity is built so that its camera reads this PNG;
		// the decoded text then fills the shipping number field.
		System.setProperty("camera.frame", barcodeFile("YT9876543210"));
		next(ship, CaptureActivity.class);
		assertEquals("YT9876543210", ((TextView) ship.findViewById(R.id.et_shippingNo)).getText().toString());
		ship.findViewById(R.id.bt_ok).performClick();
		assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());

		ship.findViewById(R.id.rl_ems).performClick();
		// Item 1 of the company dialog is the company the server then records, 圆通速递.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ship.findViewById(R.id.bt_ok).performClick();
		// The shipping screen finishing marks a successful post; the server record is read only
		// after that.
		TestServer.waitFor(ship::isFinishing);
		JsonObject order = serverOrder(3);
		assertEquals("SHIPPED", order.getAsJsonObject("saleOrderStatus").get("name").getAsString());
		assertEquals("YT9876543210", order.get("deliveryNum").getAsString());
		assertEquals("圆通速递", order.get("deliveryCompany").getAsString());
		// the list's to-ship tab reloads and no longer holds the order
		TestServer.waitFor(() -> toShip.orders.isEmpty());
		assertEquals(View.VISIBLE, toShip.emptyTipView.getVisibility());
	}

	@Test
	public void deletingAToPayOrderRemovesItAfterConfirm() {
		OrderListFragment toPay = openTab(1, 2);
		row(toPay, 0).findViewById(R.id.tv_delete).performClick();
		// The confirm button is button2 of the generic dialog layout, found through ViewIds.
		ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_generic_btn_button2).performClick();
		TestServer.waitFor(() -> toPay.orders.size() == 1);
		// Only order 1 is removed: order 2 stays both on the screen and on the server.
		assertEquals(2, toPay.orders.get(0).getSaleOrderId());
		assertEquals(null, serverOrder(1));
		assertFalse(serverOrder(2) == null);
	}

	/** a CODE_128 barcode of the text as a PNG file, the frame the camera stand-in gives */
	static String barcodeFile(String text) throws Exception {
		// Encodes the text as a 300x100 CODE_128 matrix, and each module becomes one black or
		// white pixel of an ARGB_8888 bitmap.
		BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 300, 100);
		Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
		for (int x = 0; x < matrix.getWidth(); x++) {
			for (int y = 0; y < matrix.getHeight(); y++) {
				bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// PNG is lossless, so the bars keep sharp edges for the decoder; the quality value 100 has
		// no effect for PNG.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		File file = File.createTempFile("barcode", ".png");
		// deleteOnExit removes the temporary file when the JVM exits, not when the test ends.
		file.deleteOnExit();
		Files.write(file.toPath(), png.toByteArray());
		return file.getPath();
	}
}
