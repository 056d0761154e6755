/*
 * Calls PlatformApi directly against TestServer, using small JsonResponseHandler subclasses that
 * only record what handleResult receives. Because replies arrive asynchronously, each test polls
 * the recorded field with TestServer.waitFor before asserting. The tests cover typed paging of
 * sale orders, a not-ok login reply, the status of a refused request, percent-encoding of device
 * information in the query, and the no-network path, where a toast appears and nothing is sent.
 */
package com.cyrevex.master.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cyrevex.master.TestServer;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.login.BaseResponse;
import com.cyrevex.master.model.login.LoginData;
import com.cyrevex.master.model.order.AllSaleOrderData;
import com.cyrevex.master.model.order.Order;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

	/**
	 * result stays null until handleResult runs, and waitFor uses that as the signal that the
	 * reply has arrived.
	 */
	static class Orders extends JsonResponseHandler<SuperRequest<AllSaleOrderData>> {
		SuperRequest<AllSaleOrderData> result;

		@Override
		public void handleResult(int statusCode, SuperRequest<AllSaleOrderData> result) {
			this.result = result;
		}
	}

	static class Login extends JsonResponseHandler<SuperRequest<LoginData>> {
		SuperRequest<LoginData> result;

		@Override
		public void handleResult(int statusCode, SuperRequest<LoginData> result) {
			this.result = result;
		}
	}

	/**
	 * status stays 0 until a reply comes, since a real HTTP status is never 0.
	 */
	static class Reply extends JsonResponseHandler<BaseResponse> {
		int status;

		@Override
		public void handleResult(int statusCode, BaseResponse result) {
			status = statusCode;
		}
	}

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void pagedFilteredListArrivesTyped() {
		final Orders handler = new Orders();
		// Asks for page 1 filtered by NEW: the reply reports a total of 2 while the page itself
		// holds one order, id 2, with its status parsed into an object that has display text.
		PlatformApi.searchMySaleOrders(1, handler, "NEW");
		TestServer.waitFor(() -> handler.result != null);

		AllSaleOrderData page = handler.result.getData();
		assertEquals(2, page.getTotal());
		assertEquals(1, page.getItems().size());
		Order order = page.getItems().get(0);
		assertEquals(2, order.getSaleOrderId());
		assertEquals("待付款", order.getSaleOrderStatus().getText());
	}

	@Test
	public void wrongPasswordGivesNotOkReply() {
		final Login handler = new Login();
		PlatformApi.loginByPassword(TestServer.PHONE, "000000", handler);
		TestServer.waitFor(() -> handler.result != null);

		// A wrong password still yields a parsed reply, with isOk false and no data, rather than
		// no result at all.
		assertFalse(handler.result.isOk());
		assertNull(handler.result.getData());
	}

	@Test
	public void noNetworkShowsToastAndSendsNothing() throws InterruptedException {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connectivity check fail before anything is sent.
		shadowOf(cm).setActiveNetworkInfo(null);

		PlatformApi.loginByPassword(TestServer.PHONE, TestServer.PASSWORD, new Login());

		assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
		Thread.sleep(500); // a request sent anyway would have reached the server by now
		assertNull(PlatformServer.received("/platform/auth"));
	}

	@Test
	public void refusedRequestStillReachesItsHandler() {
		final Reply handler = new Reply();
		PlatformApi.deleteBankCard(1, "000000", handler); // a wrong pay password: HTTP 400
		// A refused request still reaches handleResult, carrying HTTP status 400.
		TestServer.waitFor(() -> handler.status != 0);
		assertEquals(400, handler.status);
	}

	@Test
	public void deviceInfoWithASpaceIsSentEncoded() {
		// The manufacturer name contains a space, and the auth query must carry it percent-encoded
		// as %20.
		ShadowBuild.setManufacturer("HMD Global");
		final Login handler = new Login();
		PlatformApi.loginByPassword(TestServer.PHONE, TestServer.PASSWORD, handler);
		TestServer.waitFor(() -> handler.result != null);

		assertTrue(handler.result.isOk());
		assertTrue(PlatformServer.receivedQuery("/platform/auth").contains("HMD%20Global"));
	}
}
