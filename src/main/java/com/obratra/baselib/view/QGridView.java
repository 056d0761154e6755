/*
 * A GridView that reports the full height of its content when measured, instead of a limited,
 * scrollable height. Touch events whose action is ACTION_MOVE are dropped before the grid sees
 * them.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView measured to its full content height; move events are not dispatched.
 */
public class QGridView extends GridView{
    public QGridView(Context context) {
        super(context);
    }

    public QGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec keeps its mode in the top two bits, so shifting MAX_VALUE right by two
        // keeps the size within the size bits. AT_MOST with this large size lets the grid report
        // the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning false means move events never reach the grid or its children, so it cannot
            // be dragged or scrolled by touch.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
