package com.blankj.utilcode.utils;

import android.content.Context;

/**
 * Stand-in for the utilcode library's old "utils" package, which no registry serves: holds the
 * application context that the other helpers use.
 */
public final class Utils {

    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
