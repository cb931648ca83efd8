/*
 * Runs one registration form as either type 0 or type 1, with the type read from the arguments
 * that newInstance sets. A shared text watcher enables the register button from field lengths, and
 * the SMS button stays disabled while a code is sent and counted down. A QR scan can fill in the
 * invitation code. Registering disables the inputs behind a loading dialog and calls the injected
 * presenter, which reads the form through the getters and answers through the onRegister and onSms
 * callbacks. On success, type 1 moves on to the enterprise step with the entered mobile, SMS code
 * and password, while type 0 finishes the activity with RESULT_OK.
 */
package com.bramerel.ebec.user.register;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.bramerel.ebec.home.R;
import com.bramerel.model.event.LoginEvent;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicFragment;
import com.bramerel.module.ToastUtils;
import com.bramerel.ui.AppUI;
import com.blankj.utilcode.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BasicFragment implements RegisterContract.View {
    @BindView(com.bramerel.ebec.user.R.id.action_bar) EditText mPhoneText;
    @BindView(com.bramerel.order.R.id.tv_scope) EditText mOrgNoText;
    @BindView(com.bramerel.zhongjing.R.id.et_recharge_count) EditText mPasswordText;
    @BindView(R.id.iv_promotions) EditText mSmsCodeText;
    @BindView(com.bramerel.ebec.user.R.id.search_close_btn) Button mRegisterButton;
    @BindView(R.id.tv_time) TextView mContractView;
    @BindView(com.bramerel.zhongjing.R.id.tv_hint) ImageView mEditDeleteView;
    @BindView(com.bramerel.ebec.user.R.id.fl_zxing_container) TextView mSendSMSView;
    @BindView(com.bramerel.zhongjing.R.id.pay_recycler_view) CheckBox mEyes;

    private RegisterContract.Presenter mPresenter;
    private TextWatcher mTextWatcher;
    private int mType;

    /**
     * The type travels in the arguments so it is still there if the fragment is re-created;
     * onCreate reads it back with 0 as the default.
     */
    public static RegisterFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutId(Bundle savedInstanceState) {
        return com.bramerel.ebec.user.R.layout.fm_register_personal;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = inject(RegisterContract.Presenter.class);
        mType = getArguments().getInt("type",0);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewExtCompat.relevancePasswordVisibility(mEyes,mPasswordText);
        // Type 1 relabels the button and the contract text and hides the whole row that holds the
        // invitation-code field.
        if(mType==1) {
            mRegisterButton.setText(com.bramerel.ebec.user.R.string.next_step);
            mContractView.setText(com.bramerel.ebec.user.R.string.contract_enterprise_tips);
            ((View) mOrgNoText.getParent()).setVisibility(View.GONE);
        }
        mTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button needs at least 11 phone, 6 password and 4 SMS-code characters, and
                // type 0 also needs a non-empty invitation code; with type 0, 11, 6 and 4
                // characters but an empty code still leave it disabled.
                if(mPhoneText.length()>=11 && mPasswordText.length()>=6 && mSmsCodeText.length()>=4) {
                    mRegisterButton.setEnabled(mType != 0 || mOrgNoText.length() > 0);
                } else {
                    mRegisterButton.setEnabled(false);
                }
                // The clear-phone view shows only while the phone field has text.
                mEditDeleteView.setVisibility(mPhoneText.length()>0?View.VISIBLE:View.GONE);
            }
            @Override public void afterTextChanged(Editable s) {}
        };
        TextViewCompat.registerFormListener(mTextWatcher, mPhoneText,mPasswordText,mSmsCodeText,mOrgNoText);
        // Empties the invitation code after the watcher is registered, so the form starts with a
        // blank code.
        mOrgNoText.setText("");
    }

    @Override public void onDestroyView() {
        // Listeners are removed in onDestroyView to match their registration in onViewCreated,
        // since the fields go away with the view.
        TextViewCompat.unregisterFormListener(mTextWatcher, mPhoneText,mPasswordText,mSmsCodeText,mOrgNoText);
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        // The presenter lives as long as the fragment, not its view, so it is destroyed here.
        mPresenter.destroy();
        super.onDestroy();
    }

    private void showLoading() {
        mRegisterButton.setEnabled(false);
        mPhoneText.setEnabled(false);
        mPasswordText.setEnabled(false);
        // Dismissing the dialog, by the user or through dismissLoading, restores the inputs and
        // cancels the presenter's request.
        AppUI.loading(getContext(),getString(com.bramerel.ebec.user.R.string.register_loading)).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                dismissLoading();
                mPresenter.cancel();
            }
        });
    }

    private void dismissLoading() {
        // Skips all work when the bound button is null, so a callback that arrives without bound
        // views touches nothing.
        if(mRegisterButton!=null) {
            // The button is re-enabled just from the password being non-empty, not from the full
            // length checks; the next text change applies those again.
            mRegisterButton.setEnabled(!TextUtils.isEmpty(getPassword()));
            mPhoneText.setEnabled(true);
            mPasswordText.setEnabled(true);
            AppUI.dismiss();
        }
    }

    @OnClick(R.id.btn_reg)
    public void onRegClick() {
        showLoading();
        mPresenter.register();
    }

    @Override public String getMobile() {
        return mPhoneText.getText().toString().trim();
    }

    @Override public String getPassword() {
        return mPasswordText.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return mSmsCodeText.getText().toString();
    }

    @Override
    public String getInvitationCode() {
        return mOrgNoText.getText().toString();
    }

    @Override public void onRegisterSuccess() {
        // A LoginEvent(true) is posted on the default EventBus before either branch runs.
        EventBus.getDefault().post(new LoginEvent(true));
        dismissLoading();
        if(mType == 1) {
            // Type 1 goes on to enterprise registration with the entered mobile, SMS code and
            // password, and the hosting activity stays open.
            AppRouter.routeToRegisterEnterprise(getActivity(),getMobile(),getSmsCode(),getPassword());
        } else {
            AppUI.success(getContext(),"注册成功！");
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override public void onRegisterFailed(String msg) {
        dismissLoading();
        ToastUtils.failed(getContext(),msg);
    }

    @Override public int getType() {
        return mType;
    }

    @OnClick(R.id.tv_hint)
    public void onEditDeleteClick() {
        mPhoneText.setText("");
    }

    @OnClick(R.id.fl_zxing_container)
    public void onSendSmsClick() {
        // The SMS button stays disabled until onSmsFailed or onSmsCountDownFinish enables it
        // again.
        mSendSMSView.setEnabled(false);
        mPresenter.sendSMS();
    }

    @Override
    public void onSmsSuccess() {
        AppUI.success(getContext(),getString(com.bramerel.ebec.user.R.string.send_sms_success));
    }

    @Override
    public void onSmsFailed(String msg) {
        mSendSMSView.setEnabled(true);
        ToastUtils.failed(getContext(),msg);
    }

    @Override
    public void onSmsCountDown(int count, String value) {
        // Only the presenter's formatted text is shown; count is not used.
        mSendSMSView.setText(value);
    }

    @Override
    public void onSmsCountDownFinish() {
        mSendSMSView.setEnabled(true);
        mSendSMSView.setText(com.bramerel.ebec.user.R.string.send_sms);
    }

    @OnClick(R.id.tv_desc)
    public void onContractClick() {
        AppRouter.routeToWeb(getContext(),"https://app.example/agreement/index.html");
    }

    @OnClick(R.id.tv_mobile)
    public void onScanClick() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Camera permission is requested through RxPermissions, and the scanner starts only when
        // it is granted.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    ZXingLibrary.initDisplayOpinion(getContext().getApplicationContext());
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    // 10234 is the scan request code; both onActivityResult here and
                    // RegisterActivity's onActivityResultOK check it.
                    startActivityForResult(intent, 10234);
                } else {
                    ToastUtils.failed(getContext(),"相机授权失败");
                }
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10234) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                // result_type 1 carries the scanned text and 2 marks a failed decode with its own
                // message; any other value is ignored.
                if(bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    LogUtils.i("扫描结果:"+result);
                    if(!TextUtils.isEmpty(result)) {
                        // The scan is parsed as a Uri and only its invitationCode query value is
                        // used, so text ending in "?invitationCode=AB12" fills in AB12; text
                        // without that parameter leaves the field unchanged.
                        String code = Uri.parse(result).getQueryParameter("invitationCode");
                        if(!TextUtils.isEmpty(code)) {
                            mOrgNoText.setText(code);
                        }
                    }
                } else if(bundle.getInt("result_type") == 2) {
                    AppUI.success(getContext(),"解析二维码失败");
                }
            }
        }
    }
}
