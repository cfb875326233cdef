/*
 * Writes a debug message to the Android log under one fixed tag.
 */
package com.ijunhai.sdk.common.util;

public class Log {
    public static void d(String msg) {
        android.util.Log.d("channel", msg);
    }
}
