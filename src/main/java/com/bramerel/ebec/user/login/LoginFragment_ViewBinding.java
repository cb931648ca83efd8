/*
 * Connects a LoginFragment to its inflated layout. The constructor looks up each required view by
 * id, stores the typed views in the fragment's fields and attaches debounced click listeners that
 * call the fragment's handlers. unbind undoes all of this. A lookup throws if a view is missing or
 * of the wrong type, and the quoted description names the field or method in the message. unbind
 * may run only once, because a second call throws.
 */
package com.bramerel.ebec.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.zhongjing.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can remove that listener
   * later.
   */
  private View mEtAddressView;
  private View mTvBtnRechargeView;
  private View mTvHintView;
  private View mCbPayAlipayView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, com.bramerel.ebec.user.R.id.action_bar, "field 'mPhoneText'", EditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.et_recharge_count, "field 'mPasswordText'", EditText.class);
    // One view serves both as the mLoginButton field and as the onLoginClick trigger, so it is
    // found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.et_address, "field 'mLoginButton'", Button.class);
    mEtAddressView = view;
    // The debounced listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable it posts, so a fast double tap gives one onLoginClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_recharge, "field 'mResetPasswordButton' and method 'onResetClick'");
    target.mResetPasswordButton = Utils.castView(view, R.id.tv_btn_recharge, "field 'mResetPasswordButton'", TextView.class);
    mTvBtnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    target.mEyes = Utils.findRequiredViewAsType(source, R.id.pay_recycler_view, "field 'mEyes'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mEditDeleteView' and method 'onEditDeleteClick'");
    target.mEditDeleteView = Utils.castView(view, R.id.tv_hint, "field 'mEditDeleteView'", ImageView.class);
    mTvHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDeleteClick();
      }
    });
    // This view is bound only to a method, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.cb_pay_alipay, "method 'onClearClickListener'");
    mCbPayAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // The target is read into a local first so the fields can still be cleared after this.target
    // is nulled. A second unbind then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mPasswordText = null;
    target.mLoginButton = null;
    target.mResetPasswordButton = null;
    target.mEyes = null;
    target.mEditDeleteView = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    mEtAddressView.setOnClickListener(null);
    mEtAddressView = null;
    mTvBtnRechargeView.setOnClickListener(null);
    mTvBtnRechargeView = null;
    mTvHintView.setOnClickListener(null);
    mTvHintView = null;
    mCbPayAlipayView.setOnClickListener(null);
    mCbPayAlipayView = null;
  }
}
