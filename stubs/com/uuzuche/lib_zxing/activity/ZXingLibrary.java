package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * Stand-in for the lib_zxing set-up, which no registry serves. The real call measures the screen
 * for the camera preview; the stand-in scanner has no preview, so there is nothing to measure.
 */
public final class ZXingLibrary {

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
    }
}
