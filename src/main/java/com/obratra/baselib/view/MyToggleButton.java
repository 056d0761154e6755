/*
 * The on/off state lives in currState. setCurrState stores it and invalidates so onDraw repaints.
 * The view itself does not toggle on touch.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a knob; the caller flips it in its click listener.
 */
public class MyToggleButton extends View {
	private boolean currState;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyToggleButton(Context context) {
		super(context);
	}

	public MyToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean getCurrState() {
		return currState;
	}

	public void setCurrState(boolean currState) {
		this.currState = currState;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float d = getResources().getDisplayMetrics().density;
		// Requests 50x28 dp, for example 100x56 px at density 2, unless the parent's spec fixes or
		// caps the size.
		setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		paint.setColor(currState ? Color.rgb(255, 95, 47) : Color.rgb(204, 204, 204));
		// A corner radius of half the height makes both track ends semicircles.
		canvas.drawRoundRect(new android.graphics.RectF(0, 0, w, h), h / 2f, h / 2f, paint);
		paint.setColor(Color.WHITE);
		// The knob's centre sits half a height in from the right end when on and from the left end
		// when off. Its radius is 2 px under half the height, so a rim of track shows around it.
		canvas.drawCircle(currState ? w - h / 2f : h / 2f, h / 2f, h / 2f - 2, paint);
	}
}
