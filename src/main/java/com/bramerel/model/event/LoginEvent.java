package com.bramerel.model.event;

/**
 * Posted when the user has logged in or registered.
 */
public class LoginEvent {
    public final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
