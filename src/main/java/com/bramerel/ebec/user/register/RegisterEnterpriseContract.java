package com.bramerel.ebec.user.register;

import com.bramerel.basic.IPresenter;

/**
 * The enterprise step: the legal person and the business licence picture.
 */
public interface RegisterEnterpriseContract {

    interface Presenter extends IPresenter {
        void register();

        void cancel();
    }

    interface View {
        String getMobile();

        String getPassword();

        String getSmsCode();

        String getLegalPersonName();

        String getLegalPersonCertNo();

        /**
         * The picture's file path, or null.
         */
        String getBizLicencePicture();

        void onRegisterSuccess();

        void onRegisterFailed(String msg);
    }
}
