/*
 * Drives the phone-and-password sign-in screen. One text watcher enables the login button and the
 * password clear icon as the user types. A click locks the inputs behind a loading dialog and
 * calls the injected presenter's login(). onLoginSuccess and onLoginFailed both unlock the inputs
 * through dismissLogin. The presenter is injected in onCreate and destroyed in onDestroy, and the
 * handlers here use it without a null check. The last login name saved in the "login" preferences
 * prefills the phone field, and the clear handler wipes both fields and those preferences.
 */
package com.bramerel.ebec.user.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerel.basic.module.utils.ViewExtCompat;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicFragment;
import com.bramerel.module.ToastUtils;
import com.bramerel.ui.AppUI;
import com.bramerel.zhongjing.R;
import com.blankj.utilcode.utils.SPUtils;

public class LoginFragment extends BasicFragment implements LoginContract.View {

    @BindView(com.bramerel.ebec.user.R.id.action_bar)
    EditText mPhoneText;

    @BindView(R.id.et_recharge_count)
    EditText mPasswordText;

    @BindView(R.id.et_address)
    Button mLoginButton;

    @BindView(R.id.tv_btn_recharge)
    TextView mResetPasswordButton;

    @BindView(R.id.pay_recycler_view)
    CheckBox mEyes;

    @BindView(R.id.tv_hint)
    ImageView mEditDeleteView;

    private LoginContract.Presenter mPresenter;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the view exists, so the click handler and the loading dialog's dismiss
        // listener can use it.
        mPresenter = inject(LoginContract.Presenter.class);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return com.bramerel.ebec.user.R.layout.fm_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewExtCompat.relevancePasswordVisibility(mEyes, mPasswordText);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both thresholds count raw characters, including spaces that getMobile and
                // getPassword later trim. For example, an 11-character phone with the password
                // "12345 " (six characters) enables the button, but getPassword returns only five.
                if (mPhoneText.length() >= 11 && mPasswordText.length() >= 6) {
                    mLoginButton.setEnabled(true);
                } else {
                    mLoginButton.setEnabled(false);
                }
                // The delete icon depends only on the password field: it shows from the first
                // typed character and hides once the field is empty.
                mEditDeleteView.setVisibility(mPasswordText.length() <= 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // One watcher serves both fields because the button state depends on both lengths. It is
        // attached before the prefill below, so setting the saved name already runs it once.
        mPhoneText.addTextChangedListener(textWatcher);
        mPasswordText.addTextChangedListener(textWatcher);

        // Prefill the last used login name
        String mobile = new SPUtils("login").getString("username");
        if (!TextUtils.isEmpty(mobile)) {
            mPhoneText.setText(mobile);
            // Moves the cursor after the prefilled name so typing continues at its end.
            mPhoneText.setSelection(mobile.length());
        }
    }

    /**
     * Locks the inputs while the request runs. Dismissing the loading dialog restores them and
     * calls the presenter's cancel(), so closing the dialog also cancels the sign-in.
     */
    private void showLogin() {

        mLoginButton.setEnabled(false);
        mPhoneText.setEnabled(false);
        mPasswordText.setEnabled(false);

        AppUI.loading(getContext(), getString(com.bramerel.ebec.user.R.string.Signing)).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissLogin();
                mPresenter.cancel();
            }
        });
    }

    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    private void dismissLogin() {
        // Skips all view work when the bound button is null, such as when a callback arrives with
        // no bound view.
        if (mLoginButton != null) {
            // Re-enables the button whenever the password is non-empty, without the 11/6 length
            // rule. The watcher applies that rule again on the next edit.
            mLoginButton.setEnabled(TextUtils.isEmpty(getPassword()) == false);
            mPhoneText.setEnabled(true);
            mPasswordText.setEnabled(true);
            AppUI.dismiss();
        }
    }

    @OnClick(R.id.et_address)
    public void onLoginClick() {
        showLogin();
        // login() receives no arguments. The view contract exposes the trimmed input through
        // getMobile and getPassword.
        mPresenter.login();
    }

    @Override
    public String getMobile() {
        return mPhoneText.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mPasswordText.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess() {

        dismissLogin();
        // A missing "justReturn" extra counts as false, so the main screen opens unless the caller
        // asked only to return. In both cases the activity reports RESULT_OK and finishes.
        if (getActivity().getIntent().getBooleanExtra("justReturn", false) == false) {
            AppRouter.routeToMain(getActivity());
        }
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        dismissLogin();
        ToastUtils.failed(getContext(), msg);
        // A message containing 密码 is treated as a password error. The field is emptied and
        // focused, and the button stays disabled until the watcher sees valid lengths again.
        if (msg.contains("密码")) {
            mPasswordText.setText("");
            mPasswordText.requestFocus();
            mLoginButton.setEnabled(false);
        }
        // The keyboard is requested two seconds later, and only if the fragment is still visible
        // then, since the user may have left in the meantime.
        mPasswordText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    ViewExtCompat.showSoftInput(getContext(), mPasswordText);
                }
            }
        }, 2000);
    }


    @OnClick(R.id.tv_btn_recharge)
    public void onResetClick() {
        AppRouter.routeToResetPassword(getActivity());
    }

    @OnClick(R.id.tv_hint)
    public void onEditDeleteClick() {
        mPasswordText.setText("");
    }

    @OnClick(R.id.cb_pay_alipay)
    public void onClearClickListener() {
        mPhoneText.setText("");
        mPasswordText.setText("");
        // Also clears the saved login name, so onViewCreated has nothing to prefill next time.
        new SPUtils("login").clear();
    }
}
