package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the utilcode library's old "utils" package, which no registry serves: one named
 * SharedPreferences file.
 */
public class SPUtils {

    private final SharedPreferences mPreferences;

    public SPUtils(String name) {
        mPreferences = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or null.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
