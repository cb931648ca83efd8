/*
 * Base "mine" page, extended by the personal and enterprise variants. On each resume it copies the
 * session user into mUserInfo and hands it to the onLoadUserInfo hook, which subclasses override
 * to fill their views. Most click handlers check SessionManager's login state and send a
 * logged-out user to the login screen instead. Sharing builds an invitation link from mUserInfo
 * and shows it both as a web link and as a QR code in a share dialog.
 */
package com.bramerel.ebec.user.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import butterknife.OnClick;

import com.bramerel.ebec.user.R;
import com.bramerel.model.UserInfo;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicFragment;
import com.bramerel.module.ToastUtils;
import com.bramerel.widget.dialog.ShareDialog;
import com.rae.swift.session.SessionManager;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class MineFragment extends BasicFragment {

    /**
     * Forwards to onLoginClick, so a subclass that overrides it also changes what these buttons
     * do.
     */
    private View.OnClickListener mLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onLoginClick();
        }
    };
    protected UserInfo mUserInfo;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_mine;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View btnTicket = view.findViewById(R.id.btn_my_tickets);
        View btnRealName = view.findViewById(R.id.btn_realname);
        // Both buttons are optional in the layout, and the listener is set only when both are
        // found.
        if (btnTicket != null && btnRealName != null) {
            btnTicket.setOnClickListener(mLoginListener);
            btnRealName.setOnClickListener(mLoginListener);
        }

        // Sharing is only offered when a WeChat app id is configured
        View shareView = view.findViewById(R.id.btn_share);
        if (shareView != null) {
            shareView.setVisibility(TextUtils.isEmpty("YOUR_WECHAT_APP_ID") ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a null session user also overwrites the previous mUserInfo,
        // and onLoadUserInfo is then skipped.
        mUserInfo = (UserInfo) SessionManager.getDefault().getUser();
        if (mUserInfo != null) {
            onLoadUserInfo(mUserInfo);
        }

    }

    @Override
    public boolean isLogin() {
        return SessionManager.getDefault().isLogin();
    }

    /**
     * Empty hook, called from onResume only with a non-null user.
     */
    protected void onLoadUserInfo(UserInfo userInfo) {

    }

    @OnClick({R.id.btn_login, R.id.tv_mobile})
    public void onLoginClick() {
        // Bound to the login button and the mobile label, and also reached through mLoginListener.
        AppRouter.routeToLogin(getActivity());
    }

    @OnClick(R.id.btn_bill)
    public void onBillClick() {
        if (isLogin()) {
            AppRouter.routeToBill(getContext());
        } else {
            AppRouter.routeToLogin(getActivity());
        }
    }

    @OnClick(R.id.btn_address)
    public void onAddressClick() {
        if (isLogin()) {
            AppRouter.routeToOrderAddress(getActivity());
        } else {
            AppRouter.routeToLogin(getActivity());
        }
    }

    @OnClick(R.id.btn_setting)
    public void onSettingClick() {
        if (isLogin() == false) {
            AppRouter.routeToLogin(getActivity());
        } else {
            AppRouter.routeToSetting(getContext());
        }
    }

    @OnClick(R.id.btn_exchange)
    public void onAboutExchangeClick() {
        if (isLogin() == false) {
            AppRouter.routeToLogin(getActivity());
        } else {
            // Opens the page with an empty title.
            AppRouter.routeToWeb(getContext(), "", "https://portal.example/zj/about/index.html");
        }
    }

    @OnClick(R.id.btn_share)
    public void onShareClick() {
        if (isLogin() == false) {
            AppRouter.routeToLogin(getActivity());
        } else {
            ShareDialog dialog = new ShareDialog(getContext());
            dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void onShare(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onShareFailed(Dialog dialog, String message) {
                    dialog.dismiss();
                    ToastUtils.failed(getContext(), message);
                }
            });

            // The link embeds the user's invitation code with fixed exchange and channel values
            // and an empty member-units number. mUserInfo here is the value read in the last
            // onResume.
            String shareLink = String.format("https://portal.example/zj/register/index.html?invitationCode=%s&exchange=%s&memberChannel=%s&memberUnitsNo=%s",
                    mUserInfo.getInvitationCode(), "CB_HENAN", "official", "");
            dialog.setShareWeb(shareLink, getString(R.string.share_title), getString(R.string.share_content), null);
            // Converts 140 dp to pixels for the square QR image. At a density of 3.0 that is 420
            // px, and the cast drops any fraction.
            int codeImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
            dialog.setShareQRCodeImage(CodeUtils.createImage(shareLink, codeImageSize, codeImageSize, null));
            dialog.setInvitationCode(mUserInfo.getInvitationCode());
            dialog.show();
        }
    }

}
