/*
 * Maps a production area to the drawable shown as its icon; EUR, GBP and AUD have their own, and
 * any other area gets the all-areas icon.
 */
package com.bramerel.module;

import com.bramerel.model.Area;
import com.bramerel.zhongjing.R;

/**
 * The icon of each production area.
 */
public final class AreaHelper {

    private AreaHelper() {
    }

    public static int getAreaIconResouce(Area area) {
        // Switching on a null area throws a NullPointerException before any case is reached.
        switch (area) {
            case EUR:
                return R.drawable.ic_area_eur;
            case GBP:
                return R.drawable.ic_area_gbp;
            case AUD:
                return R.drawable.ic_area_aud;
            default:
                return R.drawable.ic_area_all;
        }
    }
}
