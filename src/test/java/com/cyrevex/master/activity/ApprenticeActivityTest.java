/*
 * Tests ApprenticeActivity against the local PlatformServer with the sample user logged in. A
 * submitted phone number should finish the activity with RESULT_OK, and a blank number should be
 * refused with a toast before any request is sent.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApprenticeActivityTest {

    ApprenticeActivity activity;

    @Before
    public void setUp() {
        // The server must be up before login, because login goes through the API. Login comes
        // before the activity is built, so the activity starts with a stored user.
        TestServer.start();
        TestServer.login();
        activity = Robolectric.buildActivity(ApprenticeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void teacherPhoneIsBoundAndResultOk() {
        ((EditText) activity.findViewById(R.id.cellphone_edit)).setText("13900139000");
        activity.findViewById(R.id.bt_login).performClick();
        // Idles the looper until the server's reply has been handled and the activity has closed
        // itself.
        TestServer.waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void blankPhoneIsRefused() {
        ((EditText) activity.findViewById(R.id.cellphone_edit)).setText("  ");
        // No wait is needed here, since the refusal toast is expected at once from the click.
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        // The check expects that the server recorded no request for the binding path.
        assertNull(PlatformServer.received("/platform/inviteCodeAgent/master"));
    }
}
