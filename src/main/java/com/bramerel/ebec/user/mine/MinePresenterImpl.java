/*
 * Drives the mine page through a user API proxy fetched once per presenter. updateUserInfo fires
 * three independent requests, and each answers the view on its own, in whatever order they finish.
 * withdraw checks the fund password while a loading indicator is shown. All requests go through
 * the base presenter, so destroy drops those still pending and their callbacks never reach the
 * view.
 */
package com.bramerel.ebec.user.mine;

import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.ebec.sdk.IUserApi;
import com.bramerel.model.BalanceInfo;
import com.bramerel.model.CheckMyInvitationInfo;
import com.bramerel.model.PayModeInfo;
import com.bramerel.model.UserInfo;

/**
 * Loads the personal mine page and checks the fund password before a withdrawal.
 */
public class MinePresenterImpl extends BasicPresenter<MineContract.View> implements MineContract.Presenter {

    private final IUserApi mApi = ApiFactory.getInstance().getUserApi();

    public MinePresenterImpl(MineContract.View view) {
        super(view);
    }

    @Override
    public void updateUserInfo() {
        request(mApi.getUserInfo(), new ApiObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                mView.onUpdateUserInfo(data);
            }

            // A failed user info load is ignored, so the view keeps whatever it showed before.
            @Override
            public void onFailed(int code, String message) {
            }
        });
        request(mApi.getBalance(), new ApiObserver<BalanceInfo>() {
            @Override
            public void onSuccess(BalanceInfo data) {
                mView.onLoadBalance(data);
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onLoadBalanceFailed(message);
            }
        });
        request(mApi.checkMyInvitation(), new ApiObserver<CheckMyInvitationInfo>() {
            @Override
            public void onSuccess(CheckMyInvitationInfo data) {
                mView.onLoadCheckMyInvitation(data);
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
    }

    @Override
    public void withdraw(final String password) {
        mView.showLoading();
        request(mApi.checkFundPassword(password), new ApiObserver<PayModeInfo>() {
            @Override
            public void onSuccess(PayModeInfo data) {
                // hideLoading comes first on both paths, so the indicator closes before the view
                // reacts to the result.
                mView.hideLoading();
                mView.onCheckFundSuccess(password, data);
            }

            @Override
            public void onFailed(int code, String message) {
                mView.hideLoading();
                // 402 means there is nothing to withdraw and gets its own callback. Any other
                // code, including 0 for no connection, counts as a failed check, with 423 marking
                // the lock. For example, 403 gives (message, false) and 423 gives (message, true).
                if (code == 402) {
                    mView.onNotEnoughWithDraw(message);
                } else {
                    mView.onCheckFundFailed(message, code == 423);
                }
            }
        });
    }
}
