/*
 * Tracks how far a pull-to-refresh view has been pulled and answers threshold questions about that
 * position. startTouch and moveTo turn finger movement into an offset whose vertical part is
 * divided by offsetRatio. Positions are set through setCurrentPos, which keeps the previous one in
 * lastPos. The refresh threshold pullDistance is ratio times headerHeight, and it is recomputed
 * whenever either of them changes. Subclasses can override onMove, setOffset, onPosChanged and
 * updatePullDistance.
 */
package com.obratra.baselib.view.pulltorefresh.indicator;

import android.graphics.PointF;

public class PullIndicator {

    protected int pullDistance = 0;
    private PointF lastTouch = new PointF();
    private float offsetX;
    private float offsetY;
    private int currentPos = 0;
    private int lastPos = 0;
    private int downPos = 0;
    private int headerHeight;
    /**
     * For example, with a header height of 100, the default pullDistance is 120.
     */
    private float ratio = 1.2f;
    private boolean touching = false;

    /**
     * For example, a 17 pixel vertical finger move gives a vertical offset of 10.
     */
    private float offsetRatio = 1.7f;

    public boolean isTouching() {
        return touching;
    }
    
    public float getOffsetRatio() {
        return offsetRatio;
    }

    public void setOffsetRatio(float offsetRatio) {
        this.offsetRatio = offsetRatio;
    }

    public void stopTouch() {
        touching = false;
    }

    /**
     * -1 means no custom limit, so getMaxPos falls back to headerHeight. Zero counts as a real
     * limit.
     */
    private int customMax = -1;

    private int savedPos = 0;

    public void saveCurrentPos() {
        savedPos = currentPos;
    }

    public boolean isAtSavedPos() {
        // True both at the saved position and beyond it.
        return this.currentPos >= this.savedPos;
    }

    protected void onMove(float x, float y, float dx, float dy) {
        setOffset(dx, dy / offsetRatio);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // The result is truncated to an int. For example, a header of 95 with ratio 1.2 gives 114.
        pullDistance = (int) (headerHeight * ratio);
    }

    public float getRatio() {
        return ratio;
    }

    public int getPullDistance() {
        return pullDistance;
    }

    public void setPullDistance(int pullDistance) {
        // When headerHeight is 0 the ratio is kept as it was. For example, setPullDistance(150)
        // followed by setHeaderHeight(100) with ratio 1.2 ends with a pullDistance of 120.
        if (headerHeight > 0) {
            ratio = pullDistance * 1.0f / headerHeight;
        }
        this.pullDistance = pullDistance;
    }

    public void startTouch(float x, float y) {
        touching = true;
        // Records where this touch began, which isPositionChanged compares against.
        downPos = currentPos;
        lastTouch.set(x, y);
    }

    public final void moveTo(float x, float y) {
        final float dx = x - lastTouch.x;
        final float dy = y - lastTouch.y;
        onMove(x, y, dx, dy);
        // lastTouch is updated only after onMove, so each delta is measured from the previous
        // event.
        lastTouch.set(x, y);
    }

    protected void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public int getLastPos() {
        return lastPos;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public final void setCurrentPos(int current) {
        // The old position is moved into lastPos first, and onPosChanged sees both values already
        // updated.
        lastPos = currentPos;
        currentPos = current;
        onPosChanged(current, lastPos);
    }

    protected void onPosChanged(int current, int last) {

    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
        updatePullDistance();
    }

    protected void updatePullDistance() {
        pullDistance = (int) (ratio * headerHeight);
    }

    /**
     * Only the positions and headerHeight are copied. ratio, pullDistance, the offsets and the
     * touch state keep this instance's values.
     */
    public void copyFrom(PullIndicator ptrIndicator) {
        currentPos = ptrIndicator.currentPos;
        lastPos = ptrIndicator.lastPos;
        headerHeight = ptrIndicator.headerHeight;
    }



    public boolean isMoved() {
        return currentPos > 0;
    }



    public boolean isStartingPull() {
        // True only on the first move away from 0.
        return lastPos == 0 && isMoved();
    }

    public boolean isLeavingStart() {
        // True when the position has just returned to 0 from a non-zero value.
        return lastPos != 0 && isAtStart();
    }

    public boolean isOverHeader() {
        return currentPos >= getPullDistance();
    }

    public boolean isPositionChanged() {
        return currentPos != downPos;
    }

    public boolean isAtStart() {
        return currentPos == 0;
    }


    public boolean isCrossingHeader() {
        // True only on the upward crossing. For example, with a pullDistance of 120, a move from
        // 100 to 130 is true and a move from 130 to 140 is false.
        return (lastPos < getPullDistance() && currentPos >= getPullDistance());
    }

    public boolean hasCrossedHeader() {
        // Same test as isCrossingHeader, but measured against headerHeight instead of
        // pullDistance.
        return (lastPos < headerHeight && currentPos >= headerHeight);
    }



    public boolean isBeyondMax() {
        return currentPos > getMaxPos();
    }



    public void setCustomMax(int max) {
        this.customMax = max;
    }

    public int getMaxPos() {
        return customMax >= 0 ? customMax : headerHeight;
    }

    public boolean isAt(int pos) {
        return currentPos == pos;
    }

    public boolean isNegative(int i) {
        // Depends only on its argument and not on any tracked state.
        return i < 0;
    }
}
