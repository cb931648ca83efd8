/*
 * Finds the wine detail screen's logo image and its name, price and count text views in source by
 * id and stores them on WineAccessDetailActivity; unbind clears those fields and can run only
 * once.
 */
package com.bramerel.ebec.user.wine.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;

public class WineAccessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call throws IllegalStateException.
   */
  private WineAccessDetailActivity target;

  /**
   * Touches views, so it runs on the main thread.
   */
  @UiThread
  public WineAccessDetailActivity_ViewBinding(final WineAccessDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with ButterKnife's error naming the
    // quoted field.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.action_bar_root, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.action_mode_bar_stub, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.select_dialog_listview, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineAccessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvCount = null;
  }
}
