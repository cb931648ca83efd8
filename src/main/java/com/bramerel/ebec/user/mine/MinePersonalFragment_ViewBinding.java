/*
 * Binds the views of MinePersonalFragment's layout into the fragment's fields and sends clicks on
 * seven buttons to its handler methods, on top of the MineFragment binding reached through super.
 * The constructor looks up each view by id in source, and the required lookups fail with the
 * quoted description when a view is missing or has the wrong type. Each clickable view is kept in
 * a field of this class so that unbind can later remove its listener. unbind then clears the
 * fragment's fields and hands off to the parent binding.
 */
package com.bramerel.ebec.user.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;

public class MinePersonalFragment_ViewBinding extends MineFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private MinePersonalFragment target;

  /**
   * Clicked views are held here only so unbind can detach their listeners; mTvMyBrokerage and
   * myBrokerageView share one view.
   */
  private View myBrokerageView;
  private View rechargeView;
  private View ticketView;
  private View certificationView;
  private View helpView;
  private View withdrawView;

  private View myWineCabinetView;
  @UiThread
  public MinePersonalFragment_ViewBinding(MinePersonalFragment target, View source) {
    // The parent binding runs first, so the MineFragment fields are bound before this subclass
    // adds its own.
    super(target, source);

    this.target = target;

    target.mTvValidAmount = Utils.findRequiredViewAsType(source, R.id.tv_valid_amount, "field 'mTvValidAmount'", TextView.class);
    target.mTvFreezAmount = Utils.findRequiredViewAsType(source, R.id.tv_freez_amount, "field 'mTvFreezAmount'", TextView.class);
    target.mMobileView = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileView'", TextView.class);
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceView'", TextView.class);
    target.mTvStatusCertification = Utils.findRequiredViewAsType(source, R.id.tv_status_certification, "field 'mTvStatusCertification'", TextView.class);
    // One lookup serves both the mTvMyBrokerage field and the onMyBrokerageClick handler, and
    // castView then checks that the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.btn_my_brokerage, "field 'mTvMyBrokerage' and method 'onMyBrokerageClick'");
    target.mTvMyBrokerage = Utils.castView(view, R.id.btn_my_brokerage, "field 'mTvMyBrokerage'", TextView.class);
    myBrokerageView = view;
    // The debouncing listener drops further clicks until the main thread has run its posted
    // re-enable step, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyBrokerageClick();
      }
    });
    // The other buttons bind no field, only a click handler, and the local view variable is reused
    // for each one.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ticket, "method 'onTicketClick'");
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification, "method 'onCertificationClick'");
    certificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onHelperClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onWithdrawClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_wine_cabinet, "method 'onMyWineCabinetClick'");
    myWineCabinetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyWineCabinetClick();
      }
    });
  }

  @Override
  public void unbind() {
    MinePersonalFragment target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValidAmount = null;
    target.mTvFreezAmount = null;
    target.mMobileView = null;
    target.mBalanceView = null;
    target.mTvStatusCertification = null;
    target.mTvMyBrokerage = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the fragment.
    myBrokerageView.setOnClickListener(null);
    myBrokerageView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    ticketView.setOnClickListener(null);
    ticketView = null;
    certificationView.setOnClickListener(null);
    certificationView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    myWineCabinetView.setOnClickListener(null);
    myWineCabinetView = null;

    // The parent binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
