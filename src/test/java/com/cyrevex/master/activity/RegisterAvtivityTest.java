/*
 * Walks through registration from LoginActivity's register link, through RegisterAvtivity's form,
 * to VerifyCodeActivity, building each next screen from the intent the previous one started.
 * fillForm types a fixed name, mobile number and password plus a chosen confirmation, taps next
 * and returns the started intent, which is null when the form is refused. The code step requests
 * an SMS code and reads it back from PlatformServer, then checks that a wrong code creates no user
 * while the right one logs in, closes the whole sign-up chain and opens MainActivity.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.stub.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterAvtivityTest {

    LoginActivity login;
    RegisterAvtivity register;

    @Before
    public void setUp() {
        TestServer.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // RegisterAvtivity is built from the intent the login screen started, so it gets the same
        // extras as in the real flow; login is kept so the test can check later that it finishes.
        register = Robolectric.buildActivity(RegisterAvtivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    private Intent fillForm(String confirmPassword) {
        type(R.id.et_name, "王小华");
        type(R.id.et_mobile, "13700137000");
        type(R.id.et_passwd, "abc123");
        type(R.id.et_passwd2, confirmPassword);
        register.findViewById(R.id.bt_next).performClick();
        // getNextStartedActivity returns null when nothing was started, which the refusal tests
        // rely on.
        return shadowOf(register).getNextStartedActivity();
    }

    @Test
    public void codeStepCreatesAccountAndOpensMain() {
        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, fillForm("abc123")).setup().get();
        code.findViewById(R.id.tv_verification).performClick();
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sms = PlatformServer.smsCode("13700137000");
        ((EditText) code.findViewById(R.id.et_verification)).setText(sms + "0");
        code.findViewById(R.id.bt_ok).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The users collection must stay at its starting two records, because a wrong code may not
        // create the account.
        assertEquals(2, PlatformServer.records("users").size());
        ((EditText) code.findViewById(R.id.et_verification)).setText(sms);
        code.findViewById(R.id.bt_ok).performClick();
        TestServer.waitFor(() -> code.isFinishing());
        assertEquals("13700137000", CyrevexAplication.getInstance().getUser().getCellphone());
        // The login and form screens finish along with the code screen once registration succeeds.
        assertTrue(login.isFinishing() && register.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void differentPasswordsAreRefused() {
        assertNull(fillForm("abc124"));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCodeIsRefused() {
        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, fillForm("abc123")).setup().get();
        code.findViewById(R.id.bt_ok).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // An empty code is refused locally, so no register request ever reaches the server.
        assertNull(PlatformServer.received("/platform/account/register"));
    }
}
