/*
 * Robolectric test that opens BaseWebview with a URL in its "value" extra and checks three things.
 * The web view loads that URL. A title reported by the page's chrome client appears in the centre
 * title view. Clicking the left title view finishes the activity.
 */
package com.cyrevex.master.moudle.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrevex.master.R;
import com.obratra.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWebviewTest {

	@Test
	public void showsThePageOfTheValueExtraAndGoesBack() {
		String url = "http://app.example/v2/mobile/joinus.html";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebview.class).putExtra("value", url);
		// setup() drives the activity through create, start and resume, so the web view exists and
		// has been told to load before the checks.
		BaseWebview activity = Robolectric.buildActivity(BaseWebview.class, intent).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());

		// Robolectric's web view renders nothing, so the test calls the registered chrome client
		// directly to act as a page reporting its title.
		shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "加入我们");
		assertEquals("加入我们", ((android.widget.TextView) activity.findViewById(ViewIds.titleCenterView)).getText().toString());
		activity.findViewById(ViewIds.titleLeftView).performClick();
		assertTrue(activity.isFinishing());
	}
}
