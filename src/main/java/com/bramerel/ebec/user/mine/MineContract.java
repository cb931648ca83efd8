package com.bramerel.ebec.user.mine;

import com.bramerel.basic.IPresenter;
import com.bramerel.model.BalanceInfo;
import com.bramerel.model.CheckMyInvitationInfo;
import com.bramerel.model.PayModeInfo;
import com.bramerel.model.UserInfo;

/**
 * The personal mine page: user info, balance, invitation and the fund password check before
 * withdrawing.
 */
public interface MineContract {

    interface Presenter extends IPresenter {
        void updateUserInfo();

        void withdraw(String password);
    }

    interface View {
        void onUpdateUserInfo(UserInfo userInfo);

        void onLoadBalance(BalanceInfo balance);

        void onLoadBalanceFailed(String message);

        void onLoadCheckMyInvitation(CheckMyInvitationInfo checkMyInvitationInfo);

        void onCheckFundSuccess(String password, PayModeInfo info);

        /**
         * isLock: the account is locked and the password can't be tried again.
         */
        void onCheckFundFailed(String msg, boolean isLock);

        void onNotEnoughWithDraw(String msg);

        void showLoading();

        void hideLoading();
    }
}
