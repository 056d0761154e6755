/*
 * Resets the password of TestServer.PHONE, going from LoginActivity's forgot-password link to
 * RestPswActivity and then to VerifyCodeActivity with the SMS code read from PlatformServer. On
 * success the code and reset screens finish, the login form is filled with the mobile number and
 * the new password, and the server's first user record holds that password. An empty password is
 * refused with a toast before any next screen starts.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class RestPswActivityTest {

    LoginActivity login;
    RestPswActivity reset;

    @Before
    public void setUp() {
        TestServer.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgetpasswd).performClick();
        reset = Robolectric.buildActivity(RestPswActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * Reads the text of an EditText in any activity; it is used to inspect the login screen after
     * the reset.
     */
    private String text(android.app.Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) reset.findViewById(id)).setText(text);
    }

    @Test
    public void newPasswordIsSetAndFilledIntoLogin() {
        type(R.id.et_mobile, TestServer.PHONE);
        type(R.id.et_passwd, "new123");
        type(R.id.et_passwd2, "new123");
        reset.findViewById(R.id.bt_next).performClick();
        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, shadowOf(reset).getNextStartedActivity()).setup().get();
        code.findViewById(R.id.tv_verification).performClick();
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.et_verification)).setText(PlatformServer.smsCode(TestServer.PHONE));
        code.findViewById(R.id.bt_ok).performClick();
        TestServer.waitFor(() -> code.isFinishing());
        assertTrue(reset.isFinishing());
        // The login screen is not finished: it receives the mobile number and the new password so
        // the user can sign in directly.
        assertEquals(TestServer.PHONE, text(login, R.id.et_mobile));
        assertEquals("new123", text(login, R.id.et_passwd));
        // Record 0 of users is the account of TestServer.PHONE, and its password field must equal
        // the typed one.
        assertEquals("new123", PlatformServer.records("users").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void emptyPasswordIsRefused() {
        type(R.id.et_mobile, TestServer.PHONE);
        // Both password fields are left empty, so validation stops at the toast and no intent is
        // started.
        reset.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
    }
}
