package com.bramerel.model;

/**
 * One wine in the user's cabinet and how many bottles of it are held.
 */
public class WineCabinetDetailInfo {
    private String pic;
    private String assetName;
    private double price;
    private int assetNum;

    public String getPic() {
        return pic;
    }

    public String getAssetName() {
        return assetName;
    }

    public double getPrice() {
        return price;
    }

    public int getAssetNum() {
        return assetNum;
    }
}
