/*
 * Binds a RegisterActivity's tab layout and view pager fields from the inflated layout and sends
 * debounced taps on the login button to onLoginClick. unbind nulls the fields and removes the
 * listener, and it throws if called twice.
 */
package com.bramerel.ebec.user.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.RaeTabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.zhongjing.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View mBtnLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'mTabLayout'", RaeTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cb_address_info_default, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    mBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity at hand for clearing its fields after this.target is set
    // to null.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops the button's reference to the activity.
    mBtnLoginView.setOnClickListener(null);
    mBtnLoginView = null;
  }
}
