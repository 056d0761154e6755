/*
 * Draws one row's timeline mark: a marker drawable, plus a vertical line from the top of the view
 * down to it and another from it to the bottom, both centred on the marker. Sizes and drawables
 * come from the timeline_style attributes. layoutElements recomputes every bound whenever the size
 * or a drawable changes, and onDraw only paints. getPositionType maps a row's position to the type
 * that setMarkerType uses to pick the marker colour and drop the line that would run past the
 * list's ends.
 */
package com.cyrevex.master.moudle.order;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.cyrevex.master.AppStyleables;
import com.cyrevex.master.R;

public class TimelineView extends View {
    private Drawable markerDrawable;      //红色或灰色标记
    private Drawable startLineDrawable;   //线的上边
    private Drawable endLineDrawable;      //线的下边
    private int      markerSize;           //标记的大小
    private int      lineSize;             //线的大小
    private Rect markerBounds;               //矩形边界
    private Context context;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        final TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, AppStyleables.timeline_style);
        // Index 1 feeds both lines, so the upper and lower segments start with the same drawable;
        // marker size defaults to 25 px and line width to 2 px.
        markerDrawable = attrsArray.getDrawable(0);
        startLineDrawable = attrsArray.getDrawable(1);
        endLineDrawable = attrsArray.getDrawable(1);
        markerSize = attrsArray.getDimensionPixelSize(2, 25);
        lineSize = attrsArray.getDimensionPixelSize(3, 2);
        attrsArray.recycle();

        // Without a marker attribute the gray marker is used, so layoutElements has bounds to read
        // into markerBounds.
        if (markerDrawable == null) {
            markerDrawable = context.getResources().getDrawable(R.drawable.ic_delivery_gray_marker);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a 25 px marker with 4 px padding on every side asks for 33 by 33.
        final int desiredWidth = markerSize + getPaddingLeft() + getPaddingRight();
        final int desiredHeight = markerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(desiredWidth, widthMeasureSpec, 0),
                resolveSizeAndState(desiredHeight, heightMeasureSpec, 0));
        // getWidth and getHeight still hold the last laid-out size here, 0 before the first
        // layout; onSizeChanged reruns the layout with the real size.
        layoutElements();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutElements();
    }

    private void layoutElements() {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getWidth();
        int height = getHeight();
        int availableWidth = width - paddingLeft - paddingRight;
        int availableHeight = height - paddingTop - paddingBottom;
        // The marker shrinks to fit the padded area: with a 25 px marker and 20 px of usable width
        // it is drawn 20 px wide.
        int markerSize = Math.min(this.markerSize, Math.min(availableWidth, availableHeight));

        if (markerDrawable != null) {
            markerDrawable.setBounds(paddingLeft, paddingTop, paddingLeft + markerSize, paddingTop + markerSize);
            markerBounds = markerDrawable.getBounds();
        }
        // Half the line width is taken from the marker's centre; a marker spanning 0 to 25 has
        // centreX 12, so a 2 px line covers 11 to 13.
        int x = markerBounds.centerX() - (lineSize >> 1);
        if (startLineDrawable != null) {
            startLineDrawable.setBounds(x, 0, x + lineSize, markerBounds.top);
        }
        if (endLineDrawable != null) {
            endLineDrawable.setBounds(x, markerBounds.bottom, x + lineSize, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markerDrawable != null) {
            markerDrawable.draw(canvas);
        }
        if (startLineDrawable != null) {
            startLineDrawable.draw(canvas);
        }
        if (endLineDrawable != null) {
            endLineDrawable.draw(canvas);
        }
    }

    /**
     * Each setter recomputes bounds at once; the new value shows on the next draw pass.
     */
    public void setMarker(Drawable drawable) {
        markerDrawable = drawable;
        layoutElements();
    }

    public void setStartLine(Drawable drawable) {
        startLineDrawable = drawable;
        layoutElements();
    }

    public void setEndLine(Drawable drawable) {
        endLineDrawable = drawable;
        layoutElements();
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        layoutElements();
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        layoutElements();
    }

    public void setMarkerType(int type) {
        // Type 1 (first row) drops the upper line, type 2 (last row) the lower one, and type 3
        // (only row) both; type 0 and any other value leave the marker and lines as they are.
        if (type == 1) {//红色标签
            markerDrawable = context.getResources().getDrawable(R.drawable.ic_delivery_red_marker);
            setStartLine(null);
        } else if (type == 2) //灰色标签
        {
            markerDrawable = context.getResources().getDrawable(R.drawable.ic_delivery_gray_marker);
            setEndLine(null);
        } else if (type == 3) {
            markerDrawable = context.getResources().getDrawable(R.drawable.ic_delivery_gray_marker);
            setStartLine(null);
            setEndLine(null);
        }
        layoutElements();
    }

    /**
     * A lone entry is tested first, so with count 1 the result is 3.
     */
    public static int getPositionType(int position, int count) {
        // With count 4, positions 0, 1, 2 and 3 give types 1, 0, 0 and 2.
        if (count == 1)                                 //只有一个标签类型3
        {
            return 3;
        } else if (position == 0)                       //第一个 标记类型1
        {
            return 1;
        } else if (position == count - 1)              //最后一个标记类型2
        {
            return 2;
        } else                                        //中间标签类型0
        {
            return 0;
        }
    }


}
