/*
 * Sends the view's mobile and password to the login endpoint. On success it stores the returned
 * user in the session, so later requests carry its token, saves the mobile in the login
 * preferences and tells the view. On failure it passes the server's message, or the fallback
 * message, on to the view.
 */
package com.bramerel.ebec.user.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.model.UserInfo;
import com.rae.swift.session.SessionManager;

/** Logs in and keeps the user in the session and the mobile for the next login. */
public class LoginPresenterImpl extends BasicPresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenterImpl(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login() {
        // The mobile is held in a final variable so the value saved on success is the one that was
        // sent.
        final String mobile = mView.getMobile();
        request(ApiFactory.getInstance().getUserApi().login(mobile, mView.getPassword()), new ApiObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                SessionManager.getDefault().setUser(data);
                new SPUtils("login").put("username", mobile);
                mView.onLoginSuccess();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onLoginFailed(message);
            }
        });
    }
}
