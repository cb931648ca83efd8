/*
 * Butter Knife binding for WinePickUpDetailFragment. The constructor looks up nine required views
 * in the inflated source view, assigns them to the fragment's fields, and sends clicks on the copy
 * view to onCopyClickListener. unbind reverses this and may be called only once; afterwards the
 * fragment's view fields are null.
 */
package com.bramerel.ebec.user.wine.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;

public class WinePickUpDetailFragment_ViewBinding implements Unbinder {
  private WinePickUpDetailFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View mTvCopyView;

  @UiThread
  public WinePickUpDetailFragment_ViewBinding(final WinePickUpDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error message.
    target.mTvOutputType = Utils.findRequiredViewAsType(source, R.id.tv_output_type, "field 'mTvOutputType'", TextView.class);
    target.mTvOutputDate = Utils.findRequiredViewAsType(source, R.id.tv_output_date, "field 'mTvOutputDate'", TextView.class);
    target.mTvTurnoverNum = Utils.findRequiredViewAsType(source, R.id.tv_turnover_num, "field 'mTvTurnoverNum'", TextView.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'mTvReceiveName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'mTvSendStatus'", TextView.class);
    target.mTvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'mTvDeliveryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onCopyClickListener'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    mTvCopyView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // rapid double tap calls onCopyClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WinePickUpDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOutputType = null;
    target.mTvOutputDate = null;
    target.mTvTurnoverNum = null;
    target.mTvReceiveName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvSendStatus = null;
    target.mTvDeliveryNum = null;
    target.mTvCopy = null;

    // The listener is removed because the anonymous listener keeps a reference to the fragment
    // through target.
    mTvCopyView.setOnClickListener(null);
    mTvCopyView = null;
  }
}
