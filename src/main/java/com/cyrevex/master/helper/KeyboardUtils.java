/*
 * Wraps InputMethodManager for the soft keyboard. hideKeyboard hides it from the focused view's
 * window only while the input method is active, and swallows any exception. showKeyboard toggles
 * it. Both record the last requested state in the static keyboardShown flag.
 */
package com.cyrevex.master.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法键盘工具,统一处理
 *
 */
public class KeyboardUtils {
    // 输入法键盘显示状态
    private static boolean keyboardShown = false;

    // 隐藏输入法键盘
    public static void hideKeyboard(Activity activity) {
        try {
            // 在输入法激活状态下才做操作
            if (isKeyboardActive(activity)) {
                // hideSoftInputFromWindow needs a window token, so with no focused view nothing is
                // hidden.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // The flag is set to false even when nothing was hidden, because no view had focus or
            // the input method was inactive.
            keyboardShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 显示键盘
    public static void showKeyboard(Context context) {
        if (context != null) {
            // Unlike hideKeyboard, this has no try/catch, so an exception from the system service
            // reaches the caller.
            keyboardShown = true;
            if (isKeyboardActive(context)) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                        0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    // 输入法是否处于激活状态
    public static Boolean isKeyboardActive(Context context) {
        // The no-argument isActive reports whether the input method is active for any view, not
        // for a given one.
        return ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
    }

}
