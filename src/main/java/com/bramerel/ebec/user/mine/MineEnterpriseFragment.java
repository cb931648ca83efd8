/*
 * Enterprise variant of the mine page. It reuses MineFragment's session loading and login-gated
 * navigation with its own layout, and shows the user's mobile through Rx.blockingPhone once user
 * info loads. The bill button goes to merged orders, and logout requires a confirmation dialog
 * first.
 */
package com.bramerel.ebec.user.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerel.model.UserInfo;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicActivity;
import com.bramerel.ui.AppUI;
import com.bramerel.zhongjing.R;
import com.rae.swift.Rx;
import com.rae.widget.dialog.DialogBuilder;
import com.rae.widget.dialog.IAppDialog;
import com.rae.widget.dialog.IAppDialogClickListener;

public class MineEnterpriseFragment extends MineFragment {

    @BindView(R.id.tv_sub_title)
    TextView mMobileView;

    public static MineEnterpriseFragment newInstance() {
        return new MineEnterpriseFragment();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.bramerel.ebec.user.R.layout.fm_mine_enterprise;
    }

    @Override
    public void onLoginClick() {
    }

    @Override
    protected void onLoadUserInfo(UserInfo userInfo) {
        super.onLoadUserInfo(userInfo);
        mMobileView.setText(Rx.blockingPhone(userInfo.getMobile()));
    }

    @Override
    public void onBillClick() {
        AppRouter.routeToMergeOrders(getContext());
    }

    @OnClick(R.id.btn_help_center)
    public void onHelpCenterClick() {
        AppUI.toastInCenter(getContext(), "帮助中心");
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClick() {
        // Logout runs only from the dialog's positive button. The host activity must be a
        // BasicActivity, or the cast fails.
        new DialogBuilder(getContext())
                .setMessage("是否退出登录？")
                .positiveButtonText("退出")
                .positiveButtonClickListener(new IAppDialogClickListener() {
                    @Override
                    public void onClick(IAppDialog dialog, int which) {
                        dialog.dismiss();
                        ((BasicActivity) getActivity()).logout();
                    }
                }).show();
    }

    @OnClick(R.id.btn_about_me)
    public void onAboutMeClick() {
        AppUI.toastInCenter(getContext(), "关于我们");
    }
}
