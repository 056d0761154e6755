/*
 * Starts other screens and hands them data through Intent extras, always from the Activity passed
 * in as the sender. Each helper builds an explicit Intent for the destination class, adds extras
 * under one of the fixed keys "value", "type", "map", "object" or "position", and calls
 * startActivity. The receiving screen must read each extra with the same key and a getter of the
 * matching type. dialPhone is the one helper that opens the system dialer instead of an app
 * screen.
 */
package com.cyrevex.master.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyrevex.master.R;

import java.io.Serializable;
import java.util.Map;

/**
 * Activity跳转
 */
public class ActivityJumper {
    
    public static void startActivity(Activity sending, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        sending.startActivity(i);
    }

    /**
     * The request code is always 201, so the sender's onActivityResult has to check for 201 to
     * pick out this result.
     */
    public static void startActivityForResult(Activity sending, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        sending.startActivityForResult(i, 201);
    }

    public static void startActivityWithString(Activity sending, String value, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        // The String overload and the long overload below share the key "value", so the receiver
        // must call getStringExtra or getLongExtra to match the sender it came from.
        i.putExtra("value", value);
        sending.startActivity(i);
    }

    public static void startActivityWithLong(Activity sending, long value, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        i.putExtra("value", value);
        sending.startActivity(i);
    }

    public static void startActivityWithType(Activity sending, int type, Class<?> destination) {
        Intent intent = new Intent(sending, destination);
        // The int goes under "type", so the receiver reads it with getIntExtra("type", default).
        intent.putExtra("type", type);
        sending.startActivity(intent);
    }

    public static void startActivityAndFinish(Activity sending, Class<?> destination) {
        startActivity(sending, destination);
        // finish runs right after the launch, which takes the sender off the back stack; pressing
        // back on the new screen will not return to it.
        sending.finish();
    }

    public static void startActivityWithMap(Activity sending, Map map, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        // The cast throws ClassCastException before any launch if the Map implementation is not
        // Serializable.
        i.putExtra("map", (Serializable) map);
        sending.startActivity(i);
    }

    public static void startActivityWithMapAndValue(Activity sending, Map map, long value, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        i.putExtra("map", (Serializable) map);
        i.putExtra("value", value);
        sending.startActivity(i);
    }

    public static void startActivityWithMapAndType(Activity sending, Map map, int type, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        i.putExtra("map", (Serializable) map);
        i.putExtra("type", type);
        sending.startActivity(i);
    }

    public static void startActivityWithObject(Activity sending, Object value, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        // The object goes under "map", the same key startActivityWithMap uses, so receivers read
        // it as the "map" extra.
        i.putExtra("map", (Serializable) value);
        sending.startActivity(i);
    }

    public static void startActivityWithObjectAndPosition(Activity sending, Object value, int position, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        // "object" and "position" are read together by the receiver, with position as an int
        // extra.
        i.putExtra("object", (Serializable) value);
        i.putExtra("position", position);
        sending.startActivity(i);
    }

    public static void startActivityForObject(Activity sending, Class<?> destination, Object value) {
        Intent i = new Intent(sending, destination);
        i.putExtra("object", (Serializable) value);
        sending.startActivity(i);
    }

    public static void startActivityClearTop(Activity sending, Class<?> destination) {
        Intent i = new Intent(sending, destination);
        // setFlags replaces any flags already set. If the destination is already in the task,
        // every activity above it is closed and that instance is brought forward.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sending.startActivity(i);
    }

    public static void dialPhone(Activity sending, String phoneNumber) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and places no call. With no
            // app to handle it, startActivity throws, and the catch shows the no_support toast
            // instead.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            sending.startActivity(intent);
        } catch (Exception e) {
            AppUtils.showToast(sending,sending.getString(R.string.no_support));
        }
    }

}
