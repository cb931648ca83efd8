package com.rae.swift;

import java.util.Locale;

/**
 * Stand-in for the rae swift library's formatting helpers, which no registry serves.
 */
public final class Rx {

    private Rx() {
    }

    /**
     * Hides the middle four digits of an 11-digit mobile: 13800000001 gives 138****0001. Anything
     * else is returned as it is.
     */
    public static String blockingPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The price with two decimals.
     */
    public static String formatPrice(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }
}
