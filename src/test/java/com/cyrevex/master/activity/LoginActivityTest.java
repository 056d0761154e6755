/*
 * Tests LoginActivity against the local PlatformServer with no user logged in. A good login stores
 * the user, logs the chat client in under the phone number and opens MainActivity. A refused login
 * shows the server's message, and an empty phone is refused locally. One test checks that the
 * tinted status bar strip does not overlap the phone field.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.app.CyrevexAplication;
import com.easemob.chat.EMChatManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    LoginActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Fills both fields and taps login, as a user would.
     */
    private void logIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_passwd)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void loginStoresUserAndOpensMain() {
        logIn(TestServer.PHONE, TestServer.PASSWORD);
        // Finishing only happens after the server's reply is handled, so the checks below run on
        // the stored result.
        TestServer.waitFor(() -> activity.isFinishing());
        assertEquals(TestServer.PHONE, CyrevexAplication.getInstance().getUser().getCellphone());
        // The chat client is expected to be logged in with the phone number as its user name.
        assertEquals(TestServer.PHONE, EMChatManager.getInstance().getCurrentUser());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** the tinted status bar strip is as high as the window's bar (none here), so it covers no field */
    @Test
    public void statusBarStripLeavesThePhoneFieldUncovered() {
        // Runs the pending layout so that sizes and window positions are real.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The strip is taken to be the last child added to the decor view.
        View strip = decor.getChildAt(decor.getChildCount() - 1);
        int[] field = new int[2];
        activity.findViewById(R.id.et_mobile).getLocationInWindow(field);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip's bottom must not pass the top of the phone field, both measured from the
        // window's top.
        assertTrue(strip.getBottom() <= field[1]);
    }

    @Test
    public void refusedLoginShowsServerMessage() {
        logIn(TestServer.PHONE, "wrong1");
        TestServer.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused login no user is stored, and the activity stays open.
        assertNull(CyrevexAplication.getInstance().getUser());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        logIn("", TestServer.PASSWORD);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // The local check stops the login before any activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
