/*
 * Holds a balance amount, readable only through getBalance.
 */
package com.bramerel.model;

public class BalanceInfo {
    private double balance;

    public double getBalance() {
        return balance;
    }
}
