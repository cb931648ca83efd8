package com.blankj.utilcode.utils;

import android.util.Log;

/**
 * Stand-in for the utilcode library's old "utils" package, which no registry serves.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void i(Object msg) {
        Log.i("LogUtils", String.valueOf(msg));
    }
}
