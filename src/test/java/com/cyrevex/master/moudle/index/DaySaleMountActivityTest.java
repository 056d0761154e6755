/*
 * Robolectric tests of the daily sales list: paging in tens up to the server's total, the
 * end-of-data toast, pull to refresh reloading the first page, and retrying a page after a failed
 * connection. The server is started with its sample data grown to 12 day sales. Helpers scroll a
 * list to its end and simulate a pull gesture; pull is public because the other index and order
 * tests reuse it. There is no @Before: each test starts the server itself and tearDown stops it.
 */
package com.cyrevex.master.moudle.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.cyrevex.master.R;
import com.cyrevex.master.TestServer;
import com.cyrevex.stub.PlatformServer;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DaySaleMountActivityTest {

	@After
	public void tearDown() {
		TestServer.stop();
	}

	/** the sample data with 12 day sales, so the list has two pages of at most 10 */
	static void startServerWith12DaySales() {
		// startWith hands the sample data to the lambda before serving; copying the first entry
		// until there are 12 gives a full first page of 10 and a second page of 2.
		TestServer.startWith(data -> {
			JsonArray sales = data.getAsJsonArray("daySales");
			while (sales.size() < 12) {
				// deepCopy gives each added entry its own JSON object rather than adding the same
				// element again.
				sales.add(sales.get(0).deepCopy());
			}
		});
	}

	/** the user scrolls the list to its last row and lets go */
	static void scrollToEnd(AbsListView list) {
		// Selecting the last row alone does not lay out rows in the test, so the list is measured
		// and laid out in a 320x480 frame and the looper is idled; the list itself is then called
		// as its own OnScrollListener with SCROLL_STATE_IDLE, which requires the list class to
		// implement that listener.
		list.setSelection(list.getCount() - 1);
		list.measure(0, 0);
		list.layout(0, 0, 320, 480);
		shadowOf(Looper.getMainLooper()).idle();
		((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** the user pulls the list down and lets go; the pull's layout pass must not find the rows changed unseen */
	public static void pull(View frame) {
		for (int y = 10; y <= 610; y += 60) {
			long t = SystemClock.uptimeMillis();
			// y runs 10, 70, …, 610 in steps of 60, giving 11 events at x=100: ACTION_DOWN at 10,
			// ACTION_MOVE from 70 through 550, and ACTION_UP at 610.
			MotionEvent e = MotionEvent.obtain(t, t, y == 10 ? MotionEvent.ACTION_DOWN : y == 610 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0);
			frame.dispatchTouchEvent(e);
			e.recycle();
		}
		// Idling the main looper lets the refresh layout run what the release queued before the
		// caller checks its state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loadsPagesUntilTheTotal() {
		startServerWith12DaySales();
		DaySaleMountActivity activity = Robolectric.buildActivity(DaySaleMountActivity.class).setup().get();
		TestServer.waitFor(() -> activity.items.size() == 10);
		// The header figures come with the first page, and "12" is the total the paging stops at.
		assertEquals("12", ((TextView) activity.findViewById(R.id.proteges_salemount_day)).getText().toString());
		assertEquals("2500.00", ((TextView) activity.findViewById(R.id.reward_day_team)).getText().toString());
		View row = activity.adapter.getView(0, null, activity.listView);
		// The row formats createTime as yyyy-MM-dd HH:mm:ss in the default time zone, so the
		// expected text is built the same way rather than hard-coded.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(activity.items.get(0).getCreateTime())),
				((TextView) row.findViewById(R.id.product_saletime)).getText().toString());

		scrollToEnd(activity.listView);
		// The second page adds the last 2 rows; isLoading must also be false so the next scroll
		// starts from an idle list.
		TestServer.waitFor(() -> activity.items.size() == 12 && !activity.listView.isLoading());
		assertEquals("安溪铁观音", activity.adapter.getItem(10).getProductName());

		// With 12 of 12 loaded, another scroll adds nothing and shows the no-data toast.
		scrollToEnd(activity.listView);
		assertEquals(12, activity.items.size());
		assertEquals(activity.getString(R.string.xlistview_no_data), ShadowToast.getTextOfLatestToast());

		// A pull needs the list at its top, so the selection goes back to row 0 before the
		// gesture.
		activity.listView.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		pull(activity.refreshLayout);
		// A refresh reloads only the first page, so the list drops back to 10 rows.
		TestServer.waitFor(() -> activity.items.size() == 10 && !activity.refreshLayout.isRefreshing());
	}

	@Test
	public void aFailedLoadMoreAsksForTheSameRowsAgain() {
		startServerWith12DaySales();
		DaySaleMountActivity activity = Robolectric.buildActivity(DaySaleMountActivity.class).setup().get();
		TestServer.waitFor(() -> activity.items.size() == 10);

		// Stopping PlatformServer makes the next page request fail at the connection.
		PlatformServer.stop(); // the connection fails
		scrollToEnd(activity.listView);
		TestServer.waitFor(() -> !activity.listView.isLoading());
		startServerWith12DaySales();
		scrollToEnd(activity.listView);
		TestServer.waitFor(() -> !activity.listView.isLoading());
		// After the restart the next scroll must ask again for rows 11 and 12; a total of 12 shows
		// the failed page was neither skipped nor added twice.
		assertEquals(12, activity.items.size());
	}
}
