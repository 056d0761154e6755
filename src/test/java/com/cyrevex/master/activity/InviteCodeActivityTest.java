/*
 * Tests InviteCodeActivity against the local PlatformServer, logged in as a sample user who is not
 * yet an agent. A valid code starts a WeChat payment, recorded as a PayReq in WXAPIFactory.SENT.
 * The test relies on a pause and resume to make the activity check the order: a paid order makes
 * the user an agent and finishes the activity, and an unpaid order shows a toast and keeps the
 * rights locked. Wrong or empty codes are refused before any payment request, and the agreement
 * link opens a web page.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.stub.PlatformServer;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    /**
     * The controller is kept so that tests can pause and resume the activity, as on a return from
     * the payment app.
     */
    ActivityController<InviteCodeActivity> controller;
    InviteCodeActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // the sample user who is not an agent yet
        TestServer.login("13900139000", "654321");
        controller = Robolectric.buildActivity(InviteCodeActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /** types the right code, taps next and waits until the user's new order went to WeChat */
    private void pay() {
        // SENT is read as a static list, so the count before the click marks where this payment's
        // request will be.
        int sent = WXAPIFactory.SENT.size();
        ((EditText) activity.findViewById(R.id.et_invitecode)).setText("888888");
        activity.findViewById(R.id.bt_next).performClick();
        TestServer.waitFor(() -> WXAPIFactory.SENT.size() > sent);
        // The request sent to WeChat must carry the prepay id of the order the activity holds.
        assertEquals(activity.orderBean.getPrepayId(), ((PayReq) WXAPIFactory.SENT.get(sent)).prepayId);
    }

    @Test
    public void paidOrderBindsCodeAndMakesAgent() {
        assertFalse(CyrevexAplication.getInstance().getUser().isEnableAgent());
        pay();
        // The server marks the order as paid before the resume, so the check that follows sees it
        // paid.
        PlatformServer.markPaid(activity.orderBean.getOutTradeNo());
        controller.pause().resume();
        TestServer.waitFor(() -> activity.isFinishing());
        assertTrue(CyrevexAplication.getInstance().getUser().isEnableAgent());
        assertEquals("已成为代理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrderKeepsAgentRightsLocked() {
        pay();
        controller.pause().resume();
        TestServer.waitFor(() -> "支付未完成，代理权限未开通".equals(ShadowToast.getTextOfLatestToast()));
        // No binding request should reach the server for an unpaid order.
        assertNull(PlatformServer.received("/platform/inviteCodeAgent/master"));
        assertFalse(CyrevexAplication.getInstance().getUser().isEnableAgent());
        assertFalse(activity.isFinishing());
        // a new try is a new order of its own
        String first = activity.orderBean.getOutTradeNo();
        pay();
        assertNotEquals(first, activity.orderBean.getOutTradeNo());
    }

    @Test
    public void wrongCodeIsRefusedBeforeAnyPayment() {
        int sent = WXAPIFactory.SENT.size();
        ((EditText) activity.findViewById(R.id.et_invitecode)).setText("123456");
        activity.findViewById(R.id.bt_next).performClick();
        TestServer.waitFor(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The count of SENT is unchanged and no signature request was recorded, so the payment
        // never began.
        assertEquals(sent, WXAPIFactory.SENT.size());
        assertNull(PlatformServer.received("/platform/wxapppay/signature2"));
    }

    @Test
    public void emptyCodeIsRefused() {
        activity.findViewById(R.id.bt_next).performClick();
        // Read right after the click: the empty field is refused without a server round trip.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertNull(PlatformServer.received("/platform/wxapppay/signature2"));
    }

    @Test
    public void agreementLinkOpensAgreementPage() {
        activity.findViewById(R.id.tv_agreement).performClick();
        // The started intent is captured rather than launched, and then built below so its extras
        // reach the page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), next.getComponent().getClassName());
        AgreementWebActivity page = Robolectric.buildActivity(AgreementWebActivity.class, next).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://portal.example/site/appAgreement.html?"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Calls the page's WebChromeClient by hand; the page is expected to copy the received
        // title into its title bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "代理协议");
        assertEquals("代理协议", ((TextView) page.findViewById(R.id.titleCenterView)).getText().toString());
    }
}
