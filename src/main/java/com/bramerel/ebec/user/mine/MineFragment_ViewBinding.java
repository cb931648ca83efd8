/*
 * Attaches debounced click listeners that forward taps on the mine screen's login, mobile, bill,
 * address, setting, exchange and share views to the MineFragment's handlers, and removes them
 * again in unbind. No view is stored into the fragment. Each view is kept only in this binding, so
 * unbind can detach its listener. Every lookup is required, so a layout that lacks any of these
 * ids fails in the constructor, with the method name in the message.
 */
package com.bramerel.ebec.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;

/**
 * Binds the base mine screen's click handlers. The personal and enterprise bindings extend it.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View loginView;

  private View mobileView;

  private View billView;

  private View addressView;

  private View settingView;

  private View exchangeView;

  private View shareView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    loginView = view;
    // The debounced listener ignores further taps on any debounced view until the main thread runs
    // the re-enable it posts, so quick repeated taps start one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The mobile text and the login button both lead to onLoginClick, so tapping either one runs
    // the same handler.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "method 'onLoginClick'");
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill, "method 'onBillClick'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBillClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onAddressClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onSettingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onAboutExchangeClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutExchangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw here, instead of failing on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    billView.setOnClickListener(null);
    billView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
