/*
 * Butter Knife binding for PickUpWineFragment. The constructor finds the required views in the
 * inflated source and assigns eleven of them to the fragment's fields. It also sends clicks on
 * three views to onSelectAddressListener, onAddressInfoClick and onSubmitListener. Those three
 * views are held here so that unbind can remove their listeners. unbind nulls every bound field
 * and listener, and it throws if called a second time.
 */
package com.bramerel.ebec.user.wine.remove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;
import com.bramerel.widget.BramerelNumberBar;

public class PickUpWineFragment_ViewBinding implements Unbinder {
  private PickUpWineFragment target;

  /**
   * The clicked views are kept only to detach their listeners in unbind.
   */
  private View mLlEmptyAddressView;
  private View mLlAddressInfoView;
  /**
   * The submit view has no field in the fragment, so this is the only reference used to clear its
   * listener.
   */
  private View mTvSubmitView;

  @UiThread
  public PickUpWineFragment_ViewBinding(final PickUpWineFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the same view both fills a field and gets a
    // listener; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.ll_empty_address_layout, "field 'mTvEmptyAddressLayout' and method 'onSelectAddressListener'");
    target.mTvEmptyAddressLayout = Utils.castView(view, R.id.ll_empty_address_layout, "field 'mTvEmptyAddressLayout'", TextView.class);
    mLlEmptyAddressView = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks,
    // so one quick double tap opens one address screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAddressListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_info, "field 'mLlAddressInfo' and method 'onAddressInfoClick'");
    target.mLlAddressInfo = Utils.castView(view, R.id.ll_address_info, "field 'mLlAddressInfo'", LinearLayout.class);
    mLlAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressInfoClick();
      }
    });
    target.mTvRecName = Utils.findRequiredViewAsType(source, R.id.tv_rec_name, "field 'mTvRecName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mLlAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_layout, "field 'mLlAddressLayout'", LinearLayout.class);
    target.mNb = Utils.findRequiredViewAsType(source, R.id.nb, "field 'mNb'", BramerelNumberBar.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The submit button is bound to a method only, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitListener'");
    mTvSubmitView = view;
    // It is debounced like the others, so a fast double tap cannot open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpWineFragment target = this.target;
    // Nulling target before the fields makes a repeated call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyAddressLayout = null;
    target.mLlAddressInfo = null;
    target.mTvRecName = null;
    target.mTvPhone = null;
    target.mTvAddressName = null;
    target.mLlAddressLayout = null;
    target.mNb = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvCount = null;

    // The listeners are removed because each anonymous listener keeps a reference to the fragment
    // through target.
    mLlEmptyAddressView.setOnClickListener(null);
    mLlEmptyAddressView = null;
    mLlAddressInfoView.setOnClickListener(null);
    mLlAddressInfoView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
