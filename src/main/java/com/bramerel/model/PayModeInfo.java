/*
 * Holds a payment URL, readable only through getPayUrl.
 */
package com.bramerel.model;

public class PayModeInfo {
    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
