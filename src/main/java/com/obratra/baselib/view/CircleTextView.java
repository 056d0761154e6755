/*
 * A TextView that paints a filled, anti-aliased circle behind its text and measures itself as a
 * square. The circle starts red, parsed from defaultColor, and setBackgroundColor changes only the
 * circle paint.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView drawn on top of a filled circle.
 */
public class CircleTextView extends TextView {

    private Paint backgroundPaint = new Paint();

    public CircleTextView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.parseColor(defaultColor));
        backgroundPaint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor(defaultColor));
        backgroundPaint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor(defaultColor));
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an exact width the spec sizes are used; otherwise the sizes TextView has just
        // measured are used.
        int widthSize = 0, heightSize = 0, widthModel = View.MeasureSpec.getMode(widthMeasureSpec), widthSpace = View.MeasureSpec.getSize(widthMeasureSpec), heightSpace = View.MeasureSpec
                .getSize(widthMeasureSpec);
        if (widthModel == View.MeasureSpec.EXACTLY) {
            widthSize = widthSpace;
            heightSize = heightSpace;
        } else {
            widthSize = getMeasuredWidth();
            heightSize = getMeasuredHeight();
        }

        // Takes the larger side so the circle has room. For example, measured 40x24 becomes 40x40.
        int size = Math.max(widthSize, heightSize);
        setMeasuredDimension(size, size);
    }

    /**
     * Field initializers run before the constructor bodies, so this is already set when the
     * constructors parse it, even though it is declared here.
     */
    private String defaultColor = "#FF0000";

    @Override
    public void setBackgroundColor(int color) {
        // Does not call super, so the view's own background drawable is left unchanged.
        backgroundPaint.setColor(color);
    }

    public void setNotifiText(int number) {
        setText("" + number);
    }

    public void setNotifiText(String text) {
        setText(text);
    }

    /**
     * Sets the anti-alias and bitmap-filter flags on every paint drawn through a canvas that uses
     * this filter.
     */
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Drawn before super.draw so the text appears over the circle. The radius is half the
        // larger side, which fills the square that onMeasure sets.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, backgroundPaint);
        super.draw(canvas);
    }

}
