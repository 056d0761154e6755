/*
 * Draws the view's image cropped to a circle, with an optional stroked ring around it. Each image
 * setter turns the drawable into a bitmap, and rebuildShader then wraps that bitmap in a
 * BitmapShader. rebuildShader also sizes the ring and the inner circle from the current view size
 * and sets a center-crop matrix, so onDraw only paints two circles with paints prepared in
 * advance. The constructors set initialized at their end. A rebuild asked for before then, such as
 * one from an image setter called while the superclass constructor runs, is stored in
 * pendingUpdate and run once construction finishes.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obratra.resources.Styleables;

public class CircleImageView extends ImageView {
    private static final ScaleType defaultScaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private final RectF innerRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Bitmap bitmap;
    private BitmapShader shader;
    /**
     * Stays false until the constructor body reaches its end; while false, rebuildShader only sets
     * pendingUpdate.
     */
    private boolean initialized;
    private boolean pendingUpdate;
    private int borderColor = 0xffffffff;
    private int borderWidth = 0;
    private float innerRadius;
    private float borderRadius;
    private int bitmapWidth;
    private int bitmapHeight;


    public CircleImageView(Context context) {
        super(context);
        // Calls the superclass directly because the override below only checks the value and never
        // stores it.
        super.setScaleType(defaultScaleType);
        initialized = true;
        if (pendingUpdate) {
            rebuildShader();
            pendingUpdate = false;
        }
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(defaultScaleType);
        TypedArray arr = context.obtainStyledAttributes(attrs, Styleables.CircleImageView, defStyle, 0);
        borderWidth = arr.getDimensionPixelSize(Styleables.CircleImageView_border_width, 0);
        borderColor = arr.getColor(Styleables.CircleImageView_border_color, 0xffffffff);
        arr.recycle();

        initialized = true;
        if (pendingUpdate) {
            rebuildShader();
            pendingUpdate = false;
        }
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws; passing CENTER_CROP is accepted but changes nothing.
        if (scaleType != defaultScaleType) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, fillPaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Both radii and the shader matrix depend on getWidth and getHeight, so they are
        // recomputed on every size change.
        rebuildShader();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Only the colour changes, so a repaint is enough; rebuildShader applies the same colour
        // again on later rebuilds.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // The width moves both circles and the image offset, so a full rebuild is needed rather
        // than just a repaint.
        rebuildShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        rebuildShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawableToBitmap(drawable);
        rebuildShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        rebuildShader();
    }

    /**
     * A BitmapDrawable gives back its own bitmap, and any other drawable is drawn into a new
     * bitmap at its intrinsic size. A null drawable or an OutOfMemoryError returns null, and
     * rebuildShader then returns early and leaves the paints as they were.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap result = null;

        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                result = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    Bitmap bitmap;

                    if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                            || drawable.getIntrinsicHeight() <= 0) {
                        // A ColorDrawable, or a shape without a size, has no intrinsic size. One
                        // pixel is enough because the shader matrix scales it to the circle.
                        bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);
                    } else {
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
                    }

                    Canvas canvas = new Canvas(bitmap);
                    // Bounds equal to the bitmap size make the drawable fill the whole bitmap.
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);

                    result = bitmap;
                } catch (OutOfMemoryError e) {
                }
            }
        }

        return result;
    }

    private void rebuildShader() {
        if (!initialized) {
            pendingUpdate = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        // CLAMP repeats the edge pixels outside the bitmap; after center crop the inner circle
        // lies within the scaled image anyway.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        fillPaint.setAntiAlias(true);
        fillPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0f, 0f, getWidth(), getHeight());

        // A stroke is centred on its path, so this radius puts the stroke's outer edge on the view
        // edge. For a 100x80 view with borderWidth 4 it is (80-4)/2 = 38, and the stroke covers
        // radii 36 to 40.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);

        // The image area is inset by borderWidth on every side. In the 100x80 example this gives
        // 92x72 and innerRadius 36, which meets the ring's inner edge.
        innerRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        innerRadius = Math.min(innerRect.height() / 2, innerRect.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying. A bitmap that is wider than the rect is
        // scaled to the rect's height and centred horizontally. For a 200x100 bitmap in 92x72,
        // 14400 > 9200, so scale is 0.72 and dx is (92-144)/2 = -26.
        if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
            scale = innerRect.height() / bitmapHeight;
            dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = innerRect.width() / bitmapWidth;
            dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Adds 0.5 and casts to int, which truncates toward zero. The border offset then moves the
        // image inside the ring. In the example this gives (int)(-25.5) + 4 = -21.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }
}
