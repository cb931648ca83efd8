package com.bramerel.module;

import com.bramerel.model.InoutFundParam;

/**
 * The one withdraw parameter object that the fund screens share.
 */
public final class InoutFundParamProvider {

    private static final InoutFundParam sParam = new InoutFundParam();

    private InoutFundParamProvider() {
    }

    public static InoutFundParam get() {
        return sParam;
    }
}
