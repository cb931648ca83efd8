package com.blankj.utilcode.utils;

/**
 * Stand-in for the utilcode library's old "utils" package, which no registry serves.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
