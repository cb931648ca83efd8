/*
 * Holds one wine turnover record and passes it between screens as a Parcelable, for example as the
 * "info" argument of the detail fragments. writeToParcel and the Parcel constructor handle all
 * thirteen fields in one fixed order: strings as strings, price as a double and num as an int.
 */
package com.bramerel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One movement of wine in or out of the cabinet. type is "IN" or "OUT"; an "OUT" record's orderType
 * says how it left: ASSET_OUT_STORAGE (picked up), ASSET_OPEN_BET (paid with) or ASSET_SELL
 * (cashed). The receiver and delivery fields belong to pick-ups.
 */
public class WineTurnoverInfo implements Parcelable {
    private String id;
    private String pic;
    private String assetName;
    /**
     * Multiplied by num for the amount an OUT record shows.
     */
    private double price;
    private int num;
    private String type;
    private String orderType;
    private String createTime;
    private String receiver;
    private String phone;
    private String address;
    private String deliveryStatus;
    private String deliveryNum;

    /**
     * The turnover number.
     */
    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getAssetName() {
        return assetName;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    /**
     * Must mirror writeToParcel exactly: a Parcel has no field names, so a swapped or missing read
     * shifts every later field.
     */
    protected WineTurnoverInfo(Parcel in) {
        id = in.readString();
        pic = in.readString();
        assetName = in.readString();
        // price and num sit between strings; reading them with the wrong type would misread
        // everything after them.
        price = in.readDouble();
        num = in.readInt();
        type = in.readString();
        orderType = in.readString();
        createTime = in.readString();
        receiver = in.readString();
        phone = in.readString();
        address = in.readString();
        deliveryStatus = in.readString();
        deliveryNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pic);
        dest.writeString(assetName);
        dest.writeDouble(price);
        dest.writeInt(num);
        dest.writeString(type);
        dest.writeString(orderType);
        dest.writeString(createTime);
        dest.writeString(receiver);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(deliveryStatus);
        dest.writeString(deliveryNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets getParcelable("info") and Intent extras rebuild the record.
     */
    public static final Creator<WineTurnoverInfo> CREATOR = new Creator<WineTurnoverInfo>() {
        @Override
        public WineTurnoverInfo createFromParcel(Parcel in) {
            return new WineTurnoverInfo(in);
        }

        @Override
        public WineTurnoverInfo[] newArray(int size) {
            return new WineTurnoverInfo[size];
        }
    };
}
