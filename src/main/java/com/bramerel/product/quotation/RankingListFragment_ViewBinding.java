/*
 * Connects RankingListFragment to its layout: the constructor looks up eight required views and
 * stores them in the fragment's fields. It also attaches debounced click handlers to the filter
 * area and both sort toggles, and keeps those three views so unbind can detach them. unbind
 * reverses all of this and may run only once per binding.
 */
package com.bramerel.product.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.product.R;
import com.bramerel.widget.OrderByTextView;
import com.rae.widget.RaePlaceHolderLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  /**
   * Kept only so unbind can remove the click listener from the filter area after the fragment's
   * field has been cleared.
   */
  private View view2131689530;

  private View view2131624197;

  private View view2131624198;

  @UiThread
  public RankingListFragment_ViewBinding(final RankingListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mRefreshLayout'", PtrFrameLayout.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mArrowView'", ImageView.class);
    // The filter area is bound as a plain View; its clicks open the area dropdown through
    // onAreaClick.
    target.mFilterLayout = Utils.findRequiredView(source, R.id.ll_filter_layout, "field 'mFilterLayout'");
    view = target.mFilterLayout;
    view2131689530 = view;
    // The debouncing listener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClick();
      }
    });
    target.mFilterTextView = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'mFilterTextView'", TextView.class);
    // The sort buttons are found as plain Views first, then cast to OrderByTextView; a view of
    // another type makes castView fail.
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'mPriceOrderByView' and method 'onPriceClick'");
    target.mPriceOrderByView = Utils.castView(view, R.id.btn_price, "field 'mPriceOrderByView'", OrderByTextView.class);
    view2131624197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rose, "field 'mRoseOrderByView' and method 'onRoseClick'");
    target.mRoseOrderByView = Utils.castView(view, R.id.btn_rose, "field 'mRoseOrderByView'", OrderByTextView.class);
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoseClick();
      }
    });
    target.mPlaceHolderLayout = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceHolderLayout'", RaePlaceHolderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListFragment target = this.target;
    // Calling unbind twice fails here, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mArrowView = null;
    target.mFilterLayout = null;
    target.mFilterTextView = null;
    target.mPriceOrderByView = null;
    target.mRoseOrderByView = null;
    target.mPlaceHolderLayout = null;

    // Listeners are removed through the saved view references, since the fragment's fields were
    // nulled just above.
    view2131689530.setOnClickListener(null);
    view2131689530 = null;
    view2131624197.setOnClickListener(null);
    view2131624197 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
  }
}
