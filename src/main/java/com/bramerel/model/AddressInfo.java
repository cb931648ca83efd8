/*
 * Holds one delivery address and passes it between screens as a Parcelable. writeToParcel writes
 * id, receiver, mobile and full address, and the Parcel constructor reads them back in that same
 * order.
 */
package com.bramerel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user.
 */
public class AddressInfo implements Parcelable {
    private String id;
    private String receiver;
    private String mobile;
    private String fullAddress;

    public String getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Must read in exactly the order writeToParcel writes: a new field goes at the same place in
     * both, or later fields read the wrong values.
     */
    protected AddressInfo(Parcel in) {
        id = in.readString();
        receiver = in.readString();
        mobile = in.readString();
        fullAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(receiver);
        dest.writeString(mobile);
        dest.writeString(fullAddress);
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so 0.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the address from a Parcel, for example one passed as an
     * Intent extra.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
