/*
 * Checks that the about screen shows the version name, expected to be 1.0, in its version text
 * once the activity is set up.
 */
package com.cyrevex.master.moudle.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cyrevex.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheVersionName() {
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
	}
}
