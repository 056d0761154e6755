/*
 * logDebug writes the message to the Android debug log under the tag "TAG" and prints the stack
 * trace if logging throws. isDebug returns the constant false.
 */
package com.cyrevex.master.helper;

import android.util.Log;

public class DebugLog {

    public static boolean isDebug() {
        return false;
    }

    public static void logDebug(String s) {
        try {
            Log.d("TAG", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
