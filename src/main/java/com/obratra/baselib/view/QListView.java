/*
 * A ListView that measures itself to the full height of all its rows.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView measured to its full content height.
 */
public class QListView  extends ListView {
    public QListView(Context context) {
        super(context);
    }

    public QListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same measure spec as QGridView: the largest size that fits beside the mode bits, with
        // AT_MOST.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
