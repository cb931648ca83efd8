/*
 * Wires a RegisterFragment's view fields and click handlers to the views of its inflated layout,
 * and undoes that wiring later. The constructor finds each view in source by id, casts it to the
 * field's type and stores it on the target. Views that also get a click handler are kept in this
 * class's own fields so unbind can detach their listeners. unbind clears the fragment's fields
 * first, then the listeners, and a binding can be unbound only once.
 */
package com.bramerel.ebec.user.register;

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

import com.bramerel.ebec.home.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private RegisterFragment target;

  /**
   * Views that got a click listener, held here so unbind can remove each listener; the target's
   * fields cannot serve, since tv_desc and tv_mobile have no field there and unbind clears the
   * target's fields first.
   */
  private View mBtnRegView;
  private View mTvHintView;
  private View mFlZxingContainerView;
  private View mTvDescView;
  private View mTvMobileView;

  /**
   * Touches views, so it must run on the main thread. Every lookup is required, so the first
   * missing id stops binding and ButterKnife's error names the quoted field or method.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a field.
    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, com.bramerel.ebec.user.R.id.action_bar, "field 'mPhoneText'", EditText.class);
    target.mOrgNoText = Utils.findRequiredViewAsType(source, com.bramerel.order.R.id.tv_scope, "field 'mOrgNoText'", EditText.class);
    target.mPasswordText = Utils.findRequiredViewAsType(source, com.bramerel.zhongjing.R.id.et_recharge_count, "field 'mPasswordText'", EditText.class);
    target.mSmsCodeText = Utils.findRequiredViewAsType(source, R.id.iv_promotions, "field 'mSmsCodeText'", EditText.class);
    // Looked up untyped first so the same reference can be cast for the field and also kept in
    // mBtnRegView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'mRegisterButton' and method 'onRegClick'");
    target.mRegisterButton = Utils.castView(view, R.id.btn_reg, "field 'mRegisterButton'", Button.class);
    mBtnRegView = view;
    // ButterKnife's debouncing listener ignores further clicks until the re-enable step it posts
    // after a click has run on the main thread, so a double tap calls onRegClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegClick();
      }
    });
    target.mContractView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mContractView'", TextView.class);
    view = Utils.findRequiredView(source, com.bramerel.zhongjing.R.id.tv_hint, "field 'mEditDeleteView' and method 'onEditDeleteClick'");
    target.mEditDeleteView = Utils.castView(view, com.bramerel.zhongjing.R.id.tv_hint, "field 'mEditDeleteView'", ImageView.class);
    mTvHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, com.bramerel.ebec.user.R.id.fl_zxing_container, "field 'mSendSMSView' and method 'onSendSmsClick'");
    target.mSendSMSView = Utils.castView(view, com.bramerel.ebec.user.R.id.fl_zxing_container, "field 'mSendSMSView'", TextView.class);
    mFlZxingContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendSmsClick();
      }
    });
    target.mEyes = Utils.findRequiredViewAsType(source, com.bramerel.zhongjing.R.id.pay_recycler_view, "field 'mEyes'", CheckBox.class);
    // tv_desc and tv_mobile only carry a listener; the fragment keeps no field for them, so they
    // are held only here.
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onContractClick'");
    mTvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContractClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile, "method 'onScanClick'");
    mTvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
  }

  /**
   * Clears the fragment's view fields so it holds no views after its layout is gone, then detaches
   * every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the clearing below still reaches the
    // fragment while a repeat call finds null and throws.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mOrgNoText = null;
    target.mPasswordText = null;
    target.mSmsCodeText = null;
    target.mRegisterButton = null;
    target.mContractView = null;
    target.mEditDeleteView = null;
    target.mSendSMSView = null;
    target.mEyes = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment.
    mBtnRegView.setOnClickListener(null);
    mBtnRegView = null;
    mTvHintView.setOnClickListener(null);
    mTvHintView = null;
    mFlZxingContainerView.setOnClickListener(null);
    mFlZxingContainerView = null;
    mTvDescView.setOnClickListener(null);
    mTvDescView = null;
    mTvMobileView.setOnClickListener(null);
    mTvMobileView = null;
  }
}
