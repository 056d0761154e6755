/*
 * Pull-to-refresh container that runs a four-state machine: INIT, then PREPARE once the content is
 * pulled off rest, LOADING once it is released over the header, COMPLETE on refreshComplete, and
 * back to INIT when the position returns to 0. dispatchTouchEvent takes vertical drags away from
 * the children and feeds them to moveTo. moveTo updates the PullIndicator, notifies the
 * PullCallback chain and requests a layout. onLayout then places the header just above the content
 * at the current offset. The header sits at child index 0, and the content is taken to be the
 * other child.
 */
package com.obratra.baselib.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.obratra.baselib.view.pulltorefresh.indicator.PullIndicator;

/**
 * A pull-to-refresh frame: a header above one content view. Pulling the content down moves both;
 * released past the pull distance it starts refreshing (the handler's onRefreshBegin) and keeps the
 * header shown until refreshComplete().
 */
public class PtrFrameLayout extends ViewGroup implements RefreshLayout {
	public static final byte STATUS_INIT = 1;
	public static final byte STATUS_PREPARE = 2;
	public static final byte STATUS_LOADING = 3;
	public static final byte STATUS_COMPLETE = 4;

	private byte status = STATUS_INIT;
	private View header;
	private View content;
	private PtrHandler ptrHandler;
	private final ListenerChain uiHandlers = ListenerChain.create();
	private final PullIndicator indicator = new PullIndicator();
	private boolean refreshEnabled = true;
	private boolean disableWhenHorizontalMove;
	private boolean horizontalMove;
	/**
	 * This makes sure the children get only one ACTION_CANCEL per gesture, on the first move the
	 * frame takes over.
	 */
	private boolean cancelSent;
	private float downX, downY;
	private final int touchSlop;

	public PtrFrameLayout(Context context) {
		this(context, null);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setHeaderView(View header) {
		// A replaced header is removed first, so index 0 always holds the current header.
		if (this.header != null) removeView(this.header);
		this.header = header;
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public View getContentView() {
		// The loop keeps the last non-header child it finds. That child is cached, so the search
		// runs only until a child is found.
		if (content == null) {
			for (int i = 0; i < getChildCount(); i++) {
				if (getChildAt(i) != header) content = getChildAt(i);
			}
		}
		return content;
	}

	public void addPtrUIHandler(PullCallback handler) {
		ListenerChain.add(uiHandlers, handler);
	}

	public void setPtrHandler(PtrHandler handler) {
		this.ptrHandler = handler;
	}

	public void setRefreshEnabled(boolean enabled) {
		this.refreshEnabled = enabled;
	}

	/** Lets horizontal drags (a ViewPager around or inside) pass without pulling. */
	public void disableWhenHorizontalMove(boolean disable) {
		this.disableWhenHorizontalMove = disable;
	}

	@Override
	public boolean isRefreshing() {
		return status == STATUS_LOADING;
	}

	@Override
	public void refreshComplete() {
		// Returns at once unless a refresh is running, so a repeated call does nothing.
		if (status != STATUS_LOADING) return;
		status = STATUS_COMPLETE;
		uiHandlers.onRelease(this);
		// While a finger is still down the header is left where it is; the later release sees
		// status COMPLETE and moves it to 0.
		if (!indicator.isTouching()) moveTo(0);
		// moveTo returns early when the position is unchanged, so this call still returns the
		// state to INIT when the content is already at rest.
		tryToReset();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		// The indicator needs the header height so that isOverHeader can compare against it.
		if (header != null) indicator.setHeaderHeight(header.getMeasuredHeight());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int offset = indicator.getCurrentPos();
		int width = r - l;
		if (header != null) {
			int h = header.getMeasuredHeight();
			// For example, with a header 120 px high and an offset of 50, the header spans -70 to
			// 50 and the content starts at 50.
			header.layout(0, offset - h, width, offset);
		}
		View c = getContentView();
		if (c != null) c.layout(0, offset, width, offset + c.getMeasuredHeight());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		View c = getContentView();
		if (!isEnabled() || !refreshEnabled || c == null || header == null) {
			return super.dispatchTouchEvent(e);
		}
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = e.getX();
				downY = e.getY();
				horizontalMove = false;
				cancelSent = false;
				indicator.startTouch(e.getX(), e.getY());
				super.dispatchTouchEvent(e);
				// The down event goes to the children but is always claimed, so that the frame
				// keeps getting the rest of the gesture.
				return true;
			case MotionEvent.ACTION_MOVE:
				indicator.moveTo(e.getX(), e.getY());
				float dy = indicator.getOffsetY();
				// A drag counts as horizontal only when it starts from rest and its x travel
				// passes the slop and the y travel. For example, with a slop of 16, a dx of 30 and
				// a dy of 10 it counts. The flag then holds for the rest of the gesture.
				if (disableWhenHorizontalMove && !horizontalMove && indicator.getCurrentPos() == 0
						&& Math.abs(e.getX() - downX) > touchSlop
						&& Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
					horizontalMove = true;
				}
				if (horizontalMove) return super.dispatchTouchEvent(e);
				boolean moveDown = dy > 0;
				boolean canMoveUp = indicator.getCurrentPos() > 0;
				// The handler can veto a pull only when it starts from rest; a header already
				// shown can always be moved further.
				if (moveDown && indicator.getCurrentPos() == 0 && ptrHandler != null
						&& !ptrHandler.checkCanRefresh(this, c, header)) {
					return super.dispatchTouchEvent(e);
				}
				if (moveDown || (dy < 0 && canMoveUp)) {
					// Clamped at 0, so dragging up never moves the content above its rest
					// position.
					moveTo(Math.max(0, indicator.getCurrentPos() + (int) dy));
					if (!cancelSent) {
						cancelSent = true;
						MotionEvent cancel = MotionEvent.obtain(e);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						super.dispatchTouchEvent(cancel);
						cancel.recycle();
					}
					return true;
				}
				return super.dispatchTouchEvent(e);
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				indicator.stopTouch();
				// A release with the header still showing is settled by onRelease; otherwise the
				// children get the up or cancel event.
				if (indicator.getCurrentPos() > 0) {
					onRelease();
					return true;
				}
				return super.dispatchTouchEvent(e);
		}
		return super.dispatchTouchEvent(e);
	}

	private void moveTo(int pos) {
		// Skipping an unchanged position avoids repeated callbacks and layouts.
		if (pos == indicator.getCurrentPos()) return;
		indicator.setCurrentPos(pos);
		// The first move away from rest starts a pull.
		if (status == STATUS_INIT && pos > 0) {
			status = STATUS_PREPARE;
			uiHandlers.onPull(this);
		}
		uiHandlers.onScroll(this, indicator.isTouching(), status, indicator);
		requestLayout();
		tryToReset();
	}

	private void onRelease() {
		if (status == STATUS_PREPARE && indicator.isOverHeader()) {
			// The content snaps to the header height before the status turns LOADING. The UI
			// callbacks then hear of the refresh before the handler starts it.
			moveTo(header.getMeasuredHeight());
			status = STATUS_LOADING;
			uiHandlers.onRefresh(this);
			if (ptrHandler != null) ptrHandler.onRefreshBegin(this);
		} else if (status == STATUS_LOADING) {
			moveTo(header.getMeasuredHeight());
		} else {
			// In every other case the content goes back to 0, and moveTo's own tryToReset returns
			// the state to INIT.
			moveTo(0);
		}
	}

	private void tryToReset() {
		// PREPARE at the start means the pull was given up before release.
		if ((status == STATUS_COMPLETE || status == STATUS_PREPARE) && indicator.isAtStart()) {
			status = STATUS_INIT;
			uiHandlers.onReset(this);
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
