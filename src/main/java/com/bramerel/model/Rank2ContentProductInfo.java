package com.bramerel.model;

/**
 * One row of the quotation list. scope is the change against the last close, scopePercent the same
 * as a fraction of it.
 */
public class Rank2ContentProductInfo {
    private String productId;
    private String name;
    private String area;
    private double scope;
    private double lastPrice;
    private double price;
    private double scopePercent;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public double getScope() {
        return scope;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public double getPrice() {
        return price;
    }

    public double getScopePercent() {
        return scopePercent;
    }
}
