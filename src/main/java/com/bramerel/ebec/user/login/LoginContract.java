package com.bramerel.ebec.user.login;

import com.bramerel.basic.IPresenter;

/**
 * Login: the presenter reads the form from the view and answers with success or the reason.
 */
public interface LoginContract {

    interface Presenter extends IPresenter {
        void login();

        void cancel();
    }

    interface View {
        String getMobile();

        String getPassword();

        void onLoginSuccess();

        void onLoginFailed(String msg);
    }
}
