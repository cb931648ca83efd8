package com.bramerel.model;

import java.io.Serializable;

/**
 * What the withdraw screen needs once the fund password has been checked.
 */
public class InoutFundParam implements Serializable {
    private String url;
    private String fundPassword;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFundPassword(String fundPassword) {
        this.fundPassword = fundPassword;
    }
}
