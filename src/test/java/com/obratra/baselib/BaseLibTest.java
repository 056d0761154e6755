/*
 * Robolectric tests of three base-library widgets, each on an activity built for the test
 * instance. The confirm dialog must route each button to its own listener. A simulated drag on the
 * pull-to-refresh frame must start exactly one refresh, and refreshComplete must end it. The
 * load-more list must ask for more once per idle scroll at its end, and only again after
 * finishLoading.
 */
package com.obratra.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.OnLoadMoreListener;
import com.obratra.baselib.view.dialog.CommonAlertDialog;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseLibTest {

	/**
	 * JUnit creates a new instance for every test method, so each test gets its own resumed
	 * activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void alertDialogShowsMessageAndButtonsCallBack() {
		// The list and one-cell array let the anonymous listeners record results, since they may
		// only capture final locals.
		final List<String> clicks = new ArrayList<String>();
		final DialogInterface[] seen = new DialogInterface[1];
		CommonAlertDialog dialog = new CommonAlertDialog(activity);
		dialog.setTitle("提示");
		dialog.setMessage("确定删除该订单吗？");
		dialog.setButtons("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				clicks.add("ok" + which);
				seen[0] = d;
			}
		}, "取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				clicks.add("cancel" + which);
			}
		});
		dialog.show();
		// Idling the main looper runs work posted by show() before the dialog's views are checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals("确定删除该订单吗？", ((TextView) dialog.findViewById(ViewIds.tv_alert_message)).getText().toString());
		// The second button is clicked first, so the recorded order also proves each click reached
		// its listener at once.
		dialog.findViewById(ViewIds.dialog_generic_btn_button2).performClick();
		dialog.findViewById(ViewIds.dialog_generic_btn_button1).performClick();
		// The expected strings pin the mapping: button2 calls the second listener with which 1,
		// and button1 calls the first listener with which 0.
		assertEquals(Arrays.asList("cancel1", "ok0"), clicks);
		// The listener must receive the dialog itself as its DialogInterface.
		assertSame(dialog, seen[0]);
	}

	@Test
	public void pullStartsRefreshAndRefreshCompleteEndsIt() {
		final PtrClassicFrameLayout frame = new PtrClassicFrameLayout(activity);
		ListView list = new ListView(activity);
		frame.addView(list);
		// A one-cell array serves as a counter the anonymous handler can change.
		final int[] begun = {0};
		// Only onRefreshBegin is overridden, to count how often a refresh starts.
		frame.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout f) {
				begun[0]++;
			}
		});
		// The frame is attached and laid out before any touch, so the drag has measured views to
		// move.
		activity.setContentView(frame);
		shadowOf(Looper.getMainLooper()).idle();

		// The drag goes down at y=10, then moves in ten steps of 60 up to 600, then releases
		// there. That is a pull of 590 pixels, which the test expects to pass the refresh point.
		touch(frame, MotionEvent.ACTION_DOWN, 10);
		for (int y = 60; y <= 600; y += 60) touch(frame, MotionEvent.ACTION_MOVE, y);
		touch(frame, MotionEvent.ACTION_UP, 600);

		assertEquals(1, begun[0]);
		assertTrue(frame.isRefreshing());
		frame.refreshComplete();
		assertFalse(frame.isRefreshing());
		// After refreshComplete, idling lets the frame scroll its content back, so the list's top
		// returns to 0.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, list.getTop());
	}

	@Test
	public void listAtItsEndLoadsMoreOnceUntilFinished() {
		LoadMoreListView list = new LoadMoreListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
		final int[] loads = {0};
		list.setOnLoadMoreListener(new OnLoadMoreListener() {
			public void onLoadMore() {
				loads[0]++;
			}
		});
		list.setCanload(true);
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();

		// All three items fit on screen, so the list is at its end. The second idle callback
		// arrives while the first load is still pending, and the count of 1 shows it is ignored.
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, loads[0]);
		assertTrue(list.isLoading());
		// finishLoading clears the loading state, so the next idle callback starts a second load.
		list.finishLoading();
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(2, loads[0]);
	}

	/**
	 * Builds one event at x=100 and the given y, stamped with the current uptime. It goes through
	 * dispatchTouchEvent so the frame's own interception logic runs, and recycle returns the event
	 * to its pool.
	 */
	private static void touch(View v, int action, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, 100, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}
}
