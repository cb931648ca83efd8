package com.rae.swift.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.utils.Utils;
import com.google.gson.Gson;

/**
 * Stand-in for the rae swift library's session manager, which no registry serves. Keeps the
 * logged-in user as JSON in the "session" preferences, with its class name to read it back.
 */
public class SessionManager {

    private static final SessionManager sDefault = new SessionManager();

    private final Gson mGson = new Gson();

    public static SessionManager getDefault() {
        return sDefault;
    }

    private SharedPreferences preferences() {
        return Utils.getContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public Object getUser() {
        String type = preferences().getString("type", null);
        if (type == null) {
            return null;
        }
        try {
            return mGson.fromJson(preferences().getString("user", null), Class.forName(type));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void setUser(Object user) {
        preferences().edit()
                .putString("type", user.getClass().getName())
                .putString("user", mGson.toJson(user))
                .apply();
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
