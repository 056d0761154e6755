/*
 * Static, level-gated wrappers around android.util.Log. Each method returns early when minLevel is
 * above its own level: verbose 0, debug 1, info 2, error 4. minLevel is private and fixed at 0
 * here, so every call logs. The format variants call String.format only when parameters are
 * passed.
 */
package com.obratra.baselib.view.pulltorefresh.util;

public class Logger {
    private static int minLevel = 0;
    public static void verbose(String tag, String message, Object... params) {
        if (minLevel > 0) return;
        // Without parameters the message is logged unchanged, so a literal % needs no escaping.
        // With parameters the message must be a valid format string, or String.format throws.
        if (params.length > 0) android.util.Log.v(tag, String.format(message, params));
        else android.util.Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        if (minLevel > 1) return;

        android.util.Log.d(tag, message);
    }

    public static void debugFormat(String tag, String message, Object... params) {
        if (minLevel > 1) return;

        if (params.length > 0) android.util.Log.d(tag, String.format(message, params));
        else android.util.Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        if (minLevel > 2) return;

        android.util.Log.i(tag, message);
    }

    public static void infoFormat(String tag, String message, Object... params) {
        if (minLevel > 2) return;

        if (params.length > 0) android.util.Log.i(tag, String.format(message, params));
        else android.util.Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        // Error messages are suppressed only when minLevel is above 4.
        if (minLevel > 4) return;

        android.util.Log.e(tag, message);
    }
}
