package com.cyrevex.master;

/**
 * The app's own styleables (res/values/attrs_order.xml), read by index.
 */
public final class AppStyleables {

    /** TimelineView: 0 marker, 1 line, 2 markerSize, 3 lineSize. */
    public static final int[] timeline_style = R.styleable.timeline_style;

    /**
     * Only holds constants, so it is never instantiated.
     */
    private AppStyleables() {
    }
}
