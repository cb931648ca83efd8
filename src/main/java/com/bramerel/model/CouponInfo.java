package com.bramerel.model;

/**
 * A coupon of the user; endDate is "yyyy-MM-dd", the last day it can be used.
 */
public class CouponInfo {
    private String name;
    private double amount;
    private String endDate;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public String getEndDate() {
        return endDate;
    }
}
