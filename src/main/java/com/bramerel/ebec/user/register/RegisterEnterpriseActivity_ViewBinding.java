/*
 * Connects a RegisterEnterpriseActivity to its layout. The name and ID card inputs, the register
 * button and the licence image are stored in its fields. Debounced listeners send taps to
 * onRegClick, onImageLicenseClick and onButtonLicenseClick. A lookup throws at construction when a
 * required view is missing or not of the expected type. unbind clears the four fields and the four
 * listeners, and a second call throws.
 */
package com.bramerel.ebec.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.zhongjing.R;

public class RegisterEnterpriseActivity_ViewBinding implements Unbinder {
  private RegisterEnterpriseActivity target;

  /**
   * These are the views that were given listeners, kept so unbind can detach them. The two inputs
   * have no listener, so they are not kept here.
   */
  private View mBtnRegView;
  private View mPlaceholderView;
  private View mTvSuccessView;
  private View mBtnPrivilegeApplyView;

  @UiThread
  public RegisterEnterpriseActivity_ViewBinding(final RegisterEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, com.bramerel.ebec.user.R.id.tv_desc, "field 'mNameText'", EditText.class);
    target.mIdCardText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mIdCardText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'mRegButton' and method 'onRegClick'");
    target.mRegButton = Utils.castView(view, R.id.btn_reg, "field 'mRegButton'", Button.class);
    mBtnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegClick();
      }
    });
    // The licence image is both a field and a tap target. Taps on it and on the tv_success view
    // both call onImageLicenseClick.
    view = Utils.findRequiredView(source, com.bramerel.pay.R.id.placeholder, "field 'mLicenseImage' and method 'onImageLicenseClick'");
    target.mLicenseImage = Utils.castView(view, com.bramerel.pay.R.id.placeholder, "field 'mLicenseImage'", ImageView.class);
    mPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageLicenseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onImageLicenseClick'");
    mTvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageLicenseClick();
      }
    });
    // This view is bound only to a method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_privilege_apply, "method 'onButtonLicenseClick'");
    mBtnPrivilegeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonLicenseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mIdCardText = null;
    target.mRegButton = null;
    target.mLicenseImage = null;

    // Detaching the listeners ends their hold on the activity through these views.
    mBtnRegView.setOnClickListener(null);
    mBtnRegView = null;
    mPlaceholderView.setOnClickListener(null);
    mPlaceholderView = null;
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
    mBtnPrivilegeApplyView.setOnClickListener(null);
    mBtnPrivilegeApplyView = null;
  }
}
