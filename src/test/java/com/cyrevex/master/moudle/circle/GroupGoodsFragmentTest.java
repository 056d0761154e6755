/*
 * Hosts GroupGoodsFragment for owner "2001" in a bare FragmentActivity and waits for its two
 * products. Tapping the action of the second product, whose label offers to become an agent,
 * should mark that product agented, and the redrawn row then shows the share label.
 */
package com.cyrevex.master.moudle.circle;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group owner's goods, the second page of the group chat. */
@RunWith(RobolectricTestRunner.class)
public class GroupGoodsFragmentTest {

	@Before
	public void setUp() {
		TestServer.start();
		TestServer.login();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void becomingAgentTurnsTheButtonToShare() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		final GroupGoodsFragment fragment = GroupGoodsFragment.newInstance("2001");
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// executePendingTransactions runs the commit at once, so the fragment is created and
		// starts loading before waitFor polls.
		host.getSupportFragmentManager().executePendingTransactions();
		TestServer.waitFor(() -> fragment.products.size() == 2);

		final TextView action = (TextView) fragment.adapter.getView(1, null, null).findViewById(R.id.tv_action);
		assertEquals("我要代理", action.getText().toString());
		action.performClick();
		// The row is drawn again with getView once the flag flips, because the label is only
		// checked on a newly built view.
		TestServer.waitFor(() -> fragment.products.get(1).isAgented());
		TextView after = (TextView) fragment.adapter.getView(1, null, null).findViewById(R.id.tv_action);
		// trim removes only outer whitespace; the space inside the share label is part of the
		// expected text.
		assertEquals("分 享", after.getText().toString().trim());
	}
}
