/*
 * Drives MainActivity under Robolectric against TestServer, which is started and logged in before
 * each test and stopped after it. setUp waits until tabs 1 and 2 show their dots, so each test
 * begins with unread counts already loaded. Tests click tabs and follow each started intent into
 * FoundListActivity, OrderListActivity or BaseWebview, or deliver chat messages through
 * EMChatServer and check notifications and dots. Idling the main looper after a click or delivery
 * lets posted main-thread work run before the asserts, and TestServer.waitFor polls for results
 * that arrive asynchronously from the server. One test registers itself on EventBus so that its
 * onEvent methods capture messages routed to an open chat.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.enetbus.CurrentEvent;
import com.cyrevex.master.model.enetbus.CurrentMsgEvent;
import com.cyrevex.master.moudle.found.FoundListActivity;
import com.cyrevex.master.moudle.index.IndexFragment;
import com.cyrevex.master.moudle.order.OrderListActivity;
import com.cyrevex.master.moudle.webview.BaseWebview;
import com.cyrevex.stub.PlatformServer;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatServer;
import com.easemob.chat.MessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so tests can recreate the activity or drive its lifecycle by hand;
     * main must be read again after that, because recreation yields a new instance.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login();
        // setup() takes the activity through create, start, postCreate and resume until it is
        // visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // the unread chat and notice counts of the stand-in light the circle and found tabs' dots
        TestServer.waitFor(() -> dot(1) && dot(2));
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Returns the child of tab_widget at the given position; index 2 leads to the found screen and
     * index 3 to the last tab used here.
     */
    View tab(int index) {
        return ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(index);
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as no dot.
     */
    boolean dot(int index) {
        return tab(index).findViewById(R.id.indicate_img).getVisibility() == View.VISIBLE;
    }

    @Test
    public void foundTabListsTheNoticesOfOneCategory() {
        tab(2).performClick();
        // Runs the work the click posted to the main looper, such as the fragment transaction, so
        // the found views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView orderNum = (TextView) main.findViewById(R.id.found_order_num);
        // The order count is filled in asynchronously, so the test waits for it to appear before
        // reading "1"; the wallet count staying GONE shows that only the order category has
        // notices.
        TestServer.waitFor(() -> orderNum.getVisibility() == View.VISIBLE);
        assertEquals("1", orderNum.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.found_wallet_num).getVisibility());

        main.findViewById(R.id.found_order).performClick();
        // getNextStartedActivity consumes the started intent; its "value" extra carries the
        // category label string.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.found_order_ntf), intent.getStringExtra("value"));
        FoundListActivity list = Robolectric.buildActivity(FoundListActivity.class, intent).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.found_list);
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("订单已付款", ((TextView) row.findViewById(R.id.found_item_title)).getText().toString());
        // Opening the order category reports its read time to the server, with the category sent
        // as type 2 in the request body.
        assertEquals("{\"type\":2}", PlatformServer.received("/platform/notification/readTime"));

        // the notice's local link http://127.0.0.1/myOrder/paid opens the order list on the to-ship tab
        row.performClick();
        Intent orders = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("type", 0));
    }

    @Test
    public void collegeArticleOpensItsPage() {
        tab(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.found_college).performClick();
        FoundListActivity list = Robolectric.buildActivity(FoundListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.found_list);
        // The college category holds two articles; tapping the first opens BaseWebview with the
        // article's address in the "value" extra.
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 2);
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(BaseWebview.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/webview/article/1", page.getStringExtra("value"));
    }

    @Test
    public void pushesShowNotificationsAndLightTheirTabs() {
        // Clears the dots setUp waited for, so any dot seen afterwards can only come from the
        // pushes below.
        main.tabWidget.setIndicatorVisible(main, 1, false);
        main.tabWidget.setIndicatorVisible(main, 2, false);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        // an image message from another chat client carries none of the app's pushes
        EMChatServer.deliver(main, "13900139000", TestServer.PHONE, new MessageBody() {}, false);
        // The non-text message must light neither tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dot(1) || dot(2));

        // A text push starts with a number and an underscore: "1_" is expected to post
        // notification 273, whose tap reopens MainActivity, and to light tab 2 only, while "2_"
        // below posts 272 and lights tab 1.
        EMChatServer.deliverText(main, "13900139000", TestServer.PHONE, "1_新的通知", false);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = shadowOf(notifications).getNotification(273);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(dot(2));
        assertFalse(dot(1));

        EMChatServer.deliverText(main, "13900139000", TestServer.PHONE, "2_你好", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(notifications).getNotification(272));
        assertTrue(dot(1));
    }

    /**
     * EventBus calls these only while the test is registered; a CurrentMsgEvent carries the group
     * message text, and a CurrentEvent carries an array whose element 1 holds the friend's message
     * text.
     */
    public void onEvent(CurrentMsgEvent event) {
        openGroupMessage = event.getContent();
    }

    public void onEvent(CurrentEvent event) {
        openChatMessage = event.getContent()[1];
    }

    /**
     * Both stay null unless a matching event arrives while the test is registered.
     */
    String openGroupMessage, openChatMessage;

    @Test
    public void chatPushesNotifyUnlessTheirChatIsOpen() {
        main.tabWidget.setIndicatorVisible(main, 1, false);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        EMChatServer.addGroup("im-group-1", "茶友交流群");
        // With the group conversation starting at zero unread, the notification title counts
        // exactly one new message.
        EMChatManager.getInstance().getConversation("im-group-1").markAllMessagesAsRead();
        // The test sets the application token to a group or friend id to mark that chat as open,
        // and to null to mark none open, so this push must notify.
        CyrevexAplication.getInstance().setToken(null);

        // no group names cached yet: they are fetched from the chat server first (GroupQueryCallback)
        EMChatServer.deliverText(main, "13300133000", "im-group-1", "新茶到了", true);
        shadowOf(Looper.getMainLooper()).idle();
        // Group pushes use notification 274, and its title is built from the group name and the
        // unread count.
        assertEquals("茶友交流群有1条新的群组消息",
                shadowOf(shadowOf(notifications).getNotification(274)).getContentTitle().toString());
        assertTrue(dot(1));

        // the open group's or friend's chat screen gets the message instead of a notification
        EventBus.getDefault().register(this);
        CyrevexAplication.getInstance().setToken("im-group-1");
        EMChatServer.deliverText(main, "13300133000", "im-group-1", "到货了", true);
        shadowOf(Looper.getMainLooper()).idle();
        CyrevexAplication.getInstance().setToken("13300133000");
        EMChatServer.deliverText(main, "13300133000", TestServer.PHONE, "2_到了吗", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The token is reset and the test unregistered before asserting, so a failing assert
        // cannot leave a listener on the shared default EventBus.
        CyrevexAplication.getInstance().setToken(null);
        EventBus.getDefault().unregister(this);
        assertEquals("到货了", openGroupMessage);
        assertEquals("到了吗", openChatMessage);
        // No 272 notification means that the friend push went only to the open chat.
        assertNull(shadowOf(notifications).getNotification(272));
    }

    @Test
    public void tabsHideEachOtherTheTabSurvivesRecreationAndBackTwiceExits() {
        tab(2).performClick();
        // The found fragment is shown on the click itself; hiding it after the switch to tab 3
        // needs the looper to run.
        assertFalse(main.foundFragment.isHidden());
        tab(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.foundFragment.isHidden());
        // Recreation rebuilds the activity from saved state, and currentIndex 3 shows that the
        // selected tab is restored.
        controller.recreate();
        main = controller.get();
        assertEquals(3, main.currentIndex);

        // The first back press only shows the exit hint and keeps the activity; the second one
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeResultReachingTheRecreatedScreenBeforeItResumes() {
        // the screen was destroyed while the apprentice screen (request 201) was up
        Bundle saved = new Bundle();
        // Saves the state while tearing the screen down, then builds a new one up to postCreate
        // without resuming it, so the result for request 201 arrives between postCreate and
        // resume.
        controller.pause().stop().saveInstanceState(saved).destroy();
        controller = Robolectric.buildActivity(MainActivity.class).create(saved).start().restoreInstanceState(saved).postCreate(saved);
        main = controller.get();
        main.onActivityResult(201, MainActivity.RESULT_OK, null);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After resuming and idling, center_layout is expected to hold IndexFragment, which shows
        // that the result delivered early was still applied.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.center_layout) instanceof IndexFragment);
    }
}
