/*
 * Finds the coupon screen's refresh layout, list and placeholder in source by id and stores them
 * on TicketActivity; unbind clears those fields. No listeners are set, so unbind only nulls
 * fields.
 */
package com.bramerel.ebec.user.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;
import com.bramerel.widget.CommonRefreshLayout;
import com.rae.widget.RaePlaceHolderLayout;

/**
 * Binds the coupon list's refresh layout, list and placeholder.
 */
public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then throws IllegalStateException.
   */
  private TicketActivity target;

  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another type stops binding with
    // ButterKnife's error, naming the quoted field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mRefreshLayout'", CommonRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.search_mag_icon, "field 'mPlaceholder'", RaePlaceHolderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mPlaceholder = null;
  }
}
