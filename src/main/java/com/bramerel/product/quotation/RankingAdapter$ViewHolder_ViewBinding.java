/*
 * Wires a RankingAdapter row holder to its layout: the constructor looks up four required
 * TextViews in the row view and stores them in the holder's fields, and unbind clears them again.
 * Binding must happen first, and unbind may run only once per binding.
 */
package com.bramerel.product.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerel.product.R;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
    target.mRoseView = Utils.findRequiredViewAsType(source, R.id.btn_rose, "field 'mRoseView'", TextView.class);
    target.mTvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuyAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already cleared and fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPriceView = null;
    target.mRoseView = null;
    target.mTvBuyAmount = null;
  }
}
