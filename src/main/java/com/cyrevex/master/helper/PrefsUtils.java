package com.cyrevex.master.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyrevex.master.app.CyrevexAplication;

/**
 * prefs存储
 *
 */
public class PrefsUtils {

    /**
     * Cached on first use, so a context passed on later calls is ignored once prefs exists.
     */
    private static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context... context) {
        // With no context argument, the application instance supplies the default shared
        // preferences.
        if (null == prefs) {
            // 构建prefs存储
            prefs = PreferenceManager.getDefaultSharedPreferences(null == context || 0 == context.length ? CyrevexAplication.getInstance() : context[0]);
        }
        return prefs;
    }

    /**
     * 存储字符串
     * @param key
     * @param value
     * @param context 视情况传入context，一般不传
     */
    public static void putString(String key, String value, Context... context) {
        // 获取存储
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // 使用存储
        editor.putString(key, value);
        // 提交存储
        editor.commit();
    }

    /**
     * 获取字符串
     * @param key
     * @param defaultValue
     * @param context　视情况传入context，一般不传
     * @return 字符串
     */
    public static String getString(String key, String defaultValue, Context... context) {
        return getPrefs().getString(key, defaultValue);
    }

    /**
     * 存储布尔值
     * @param key
     * @param value
     * @param context 视情况传入context，一般不传
     */
    public static void putBoolean(String key, Boolean value, Context... context) {
        // 获取存储
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // value is unboxed here, so a null Boolean throws NullPointerException. The same holds for
        // def in getBoolean.
        editor.putBoolean(key, value);
        // commit() writes to disk synchronously on the calling thread, and its boolean result is
        // not checked.
        editor.commit();
    }

    public static Boolean getBoolean(String key, Boolean def, Context... context) {
        return getPrefs(context).getBoolean(key, def);
    }

}
