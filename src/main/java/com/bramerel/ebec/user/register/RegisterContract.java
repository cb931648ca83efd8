package com.bramerel.ebec.user.register;

import com.bramerel.basic.IPresenter;

/**
 * The first registration step of both account types, with the SMS code and its countdown.
 */
public interface RegisterContract {

    interface Presenter extends IPresenter {
        void register();

        void sendSMS();

        void cancel();
    }

    interface View {
        String getMobile();

        String getPassword();

        String getSmsCode();

        String getInvitationCode();

        /**
         * 0 personal, 1 enterprise.
         */
        int getType();

        void onRegisterSuccess();

        void onRegisterFailed(String msg);

        void onSmsSuccess();

        void onSmsFailed(String msg);

        /**
         * Each second until a new code may be asked for: the seconds left and the text to show.
         */
        void onSmsCountDown(int count, String value);

        void onSmsCountDownFinish();
    }
}
