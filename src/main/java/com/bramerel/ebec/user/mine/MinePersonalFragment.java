/*
 * Personal "mine" page. On resume, and when it becomes visible in a pager, it asks the injected
 * presenter to refresh user data if the session is logged in. Results arrive through the
 * MineContract.View callbacks that fill the balance, the real-name status and the commission
 * entry. Withdrawal is a chain: the session user must exist and have a fund password, then a PIN
 * dialog passes the typed password to the presenter. The success callback opens the withdraw
 * screen with a filled InoutFundParam, and the failure callback offers password reset or a retry.
 */
package com.bramerel.ebec.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.ebec.sdk.IUserApi;
import com.bramerel.model.BalanceInfo;
import com.bramerel.model.CheckMyInvitationInfo;
import com.bramerel.model.InoutFundParam;
import com.bramerel.model.PayModeInfo;
import com.bramerel.model.UserInfo;
import com.bramerel.module.AppRouter;
import com.bramerel.module.InoutFundParamProvider;
import com.bramerel.module.RechargeHelper;
import com.bramerel.module.ToastUtils;
import com.bramerel.ui.AppUI;
import com.bramerel.widget.dialog.PayInputPwdDialog;
import com.bramerel.zhongjing.R;
import com.rae.swift.Rx;
import com.rae.swift.session.SessionManager;
import com.rae.widget.dialog.DialogBuilder;
import com.rae.widget.dialog.IAppDialog;
import com.rae.widget.dialog.IAppDialogClickListener;

public class MinePersonalFragment extends MineFragment implements MineContract.View {

    @BindView(R.id.btn_commit)
    TextView mBalanceView;

    @BindView(R.id.tv_sub_title)
    TextView mMobileView;

    /**
     * 冻结金额
     */
    @BindView(R.id.tv_clear_cache)
    TextView mTvFreezAmount;

    /**
     * 可用金额
     */
    @BindView(R.id.tv_about_me)
    TextView mTvValidAmount;

    /**
     * 实名认证状态
     */
    @BindView(R.id.tv_version_update)
    TextView mTvStatusCertification;

    /**
     * 我的佣金
     */
    @BindView(R.id.btn_logout)
    TextView mTvMyBrokerage;

    private MineContract.Presenter mPresenter;

    IUserApi mUserApi;

    public static MinePersonalFragment newInstance() {
        return new MinePersonalFragment();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.bramerel.ebec.user.R.layout.fm_mine_personal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserApi = ApiFactory.getInstance().getUserApi();
        mPresenter = inject(MineContract.Presenter.class);
    }

    @Override
    public void onLoginClick() {
    }

    @Override
    public void onResume() {
        // super.onResume first loads mUserInfo from the session and fills the mobile label, then
        // the refresh is requested.
        super.onResume();
        updateInfo();
    }

    private void updateInfo() {
        if (SessionManager.getDefault().isLogin()) {
            mPresenter.updateUserInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, when onCreate has not
        // yet injected mPresenter. The isAdded check keeps updateInfo from running then.
        if (isVisibleToUser && isAdded()) {
            updateInfo();
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.btn_recharge)
    public void onRechargeClick() {
        RechargeHelper.toRecharge(getActivity(), this);
    }

    @OnClick(R.id.btn_recharge_record)
    public void onTicketClick() {
        AppRouter.routeToTicket(getContext());
    }

    @OnClick(R.id.btn_confirm)
    public void onCertificationClick() {
        if (mUserInfo == null) {
            ToastUtils.failed(getContext(), "用户信息还没有准备好，请稍后再试。");
        } else {
            // Only 0 counts as not verified; any other value opens the status page.
            if (mUserInfo.getIsRealName() == 0) {
                AppRouter.routeToNameAuth(getContext());
            } else {
                // 用户已经实名认证过了
                AppRouter.routeToNameAuthStatus(getContext(), null, null);
            }
        }
    }

    @OnClick(R.id.btn_about)
    public void onHelperClick() {
        AppRouter.routeToWeb(getContext(), "帮助中心", "https://portal.example/zj/help/index.html");
    }

    @OnClick(R.id.btn_logout)
    public void onMyBrokerageClick() {
        // Does nothing until onResume has loaded a session user.
        if (mUserInfo != null) {
            AppRouter.routeToWeb(getContext(), "https://portal.example/zj/invite/index.html#/invite");
        }

    }

    @Override
    protected void onLoadUserInfo(UserInfo userInfo) {
        super.onLoadUserInfo(userInfo);
        mMobileView.setText(Rx.blockingPhone(userInfo.getMobile()));
    }

    @OnClick(R.id.btn_withdraw)
    public void onWithdrawClick() {
        // Reads the session user directly rather than mUserInfo, so the check reflects the current
        // session.
        UserInfo info = (UserInfo) SessionManager.getDefault().getUser();
        if (info == null) {
            AppRouter.routeToLogin(getActivity());
        } else if (!info.hasSetFundPwd()) {
            // Casts the context to Activity, which requires the fragment to be attached to an
            // activity.
            AppRouter.routeToSetPayPwd((Activity) getContext());
        } else {
            showCheckPayDialog();
        }
    }

    /**
     * Checks only resultCode, not requestCode, so any screen that returns 1001 reopens the PIN
     * dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned from setting the fund password
        if (resultCode == 1001) {
            showCheckPayDialog();
        }
    }

    private void showCheckPayDialog() {
        // Builds a new dialog instance on every call, including each retry from onCheckFundFailed.
        PayInputPwdDialog payInputPwdDialog = new PayInputPwdDialog();
        payInputPwdDialog.setOnPayFinishListener(new PayInputPwdDialog.OnPayFinishListener() {
            @Override
            public void onPayFinish(CharSequence typedString, DialogFragment dialog) {
                // The presenter's withdraw receives the typed PIN as a string before the dialog is
                // dismissed.
                mPresenter.withdraw(typedString.toString());
                dialog.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        payInputPwdDialog.show(getFragmentManager(), "pay");
    }

    @Override
    public void onCheckFundSuccess(String password, PayModeInfo info) {

        if (info == null) {
            ToastUtils.failed(getContext(), "服务器正忙，请稍后重试");
        } else {
            // The param comes from a shared provider and is filled with the pay URL and the
            // password. The password is also passed separately to the withdraw route.
            InoutFundParam param = InoutFundParamProvider.get();
            param.setUrl(info.getPayUrl());
            param.setFundPassword(password);
            AppRouter.routeToWithdraw(getContext(), password, param);
        }

    }

    @Override
    public void onCheckFundFailed(String msg, boolean isLock) {

        DialogBuilder builder = new DialogBuilder(getContext())
                .setMessage(msg)
                .positiveButtonText("忘记密码")
                .positiveButtonClickListener(new IAppDialogClickListener() {
                    @Override
                    public void onClick(IAppDialog dialog, int which) {
                        dialog.dismiss();
                        AppRouter.routeToResPayPwd((Activity) getContext());
                    }
                });

        // When the account is locked, only the forgot-password button is offered. Otherwise a
        // retry button reopens a fresh PIN dialog.
        if (!isLock) {
            builder.negativeButtonText("重新输入")
                    .negativeButtonClickListener(new IAppDialogClickListener() {
                        @Override
                        public void onClick(IAppDialog dialog, int which) {
                            dialog.dismiss();
                            showCheckPayDialog();
                        }
                    });
        }

        builder.show();
    }

    @Override
    public void onNotEnoughWithDraw(String msg) {
        ToastUtils.failed(getContext(), msg);
    }

    @Override
    public void showLoading() {
        AppUI.loading(getContext());
    }

    @Override
    public void hideLoading() {
        AppUI.dismiss();
    }

    @Override
    public void onUpdateUserInfo(UserInfo userInfo) {
        // Refreshes only the real-name status text; mUserInfo keeps the value read in onResume.
        if (userInfo != null) {
            mTvStatusCertification.setText(userInfo.isPassRealNameVerify()
                    ? com.bramerel.ebec.user.R.string.realname_hasverify : com.bramerel.ebec.user.R.string.realname_notyet);
        }
    }

    @Override
    public void onLoadBalance(BalanceInfo balance) {
        mBalanceView.setText(Rx.formatPrice(balance.getBalance()));
    }

    @Override
    public void onLoadBalanceFailed(String message) {
        // A failure replaces the amount with a fixed message instead of keeping the last balance
        // shown.
        mBalanceView.setText("余额获取失败");
    }

    @Override
    public void onLoadCheckMyInvitation(CheckMyInvitationInfo checkMyInvitationInfo) {
        // The commission entry is shown only when the check reports an invitation, and its click
        // handler also needs mUserInfo.
        mTvMyBrokerage.setVisibility(checkMyInvitationInfo.isInvitation() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_my_wine_cabinet)
    public void onMyWineCabinetClick() {
        AppRouter.routeToMyWineCabinet(getContext());
    }
}
