/*
 * Checks the guide pager on SplashActivity: four pages, with tv_jump visible only on the last one,
 * and where tapping it leads. jump() builds a splash screen, moves to the last page, clicks each
 * visible jump view and returns the class name of the activity it started. That is LoginActivity
 * when no user is stored and MainActivity after TestServer.login.
 */
package com.cyrevex.master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.master.moudle.banner.GuideBanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashBannerListenerTest {

    /** swipes to the last guide page, taps its jump button and returns the screen it opened */
    private String jump() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = ((GuideBanner) splash.findViewById(R.id.sgb)).getViewPager();
        // With smoothScroll false the pager jumps straight to the last page, and idling lets it
        // lay out that page's views.
        pager.setCurrentItem(SplashActivity.getGuideImages().size() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager also keeps neighbouring pages as children, so every child is checked and only
        // the visible jump view, the last page's, is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View jump = pager.getChildAt(i).findViewById(R.id.tv_jump);
            if (jump.getVisibility() == View.VISIBLE) {
                jump.performClick();
            }
        }
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void tearDown() {
        // Stopping runs after every test, including those that never started the server.
        TestServer.stop();
    }

    @Test
    public void fourGuidePagesWithTheJumpOnTheLastOnly() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GuideBanner banner = (GuideBanner) splash.findViewById(R.id.sgb);
        assertEquals(4, banner.getViewPager().getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // onCreateItemView builds a fresh page view for each index; only index 3, the last of
            // the four, shows the jump view.
            assertEquals(i == 3 ? View.VISIBLE : View.GONE,
                    banner.onCreateItemView(i).findViewById(R.id.tv_jump).getVisibility());
        }
    }

    @Test
    public void noStoredUserGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), jump());
    }

    @Test
    public void storedUserGoesToMain() {
        TestServer.start();
        TestServer.login();
        assertEquals(MainActivity.class.getName(), jump());
    }
}
