/*
 * Connects MineEnterpriseFragment's mobile label and its help, logout and about buttons to the
 * layout, on top of the MineFragment bindings, and removes them again in unbind. The constructor
 * calls super first so the inherited bindings exist before these are added. unbind clears this
 * class's views before calling super.unbind(). Each lookup is required, so a missing view fails
 * with the description string passed alongside it.
 */
package com.bramerel.ebec.user.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerel.ebec.user.R;

public class MineEnterpriseFragment_ViewBinding extends MineFragment_ViewBinding {
  private MineEnterpriseFragment target;

  private View view2131689752;

  private View view2131689754;

  private View view2131689753;

  @UiThread
  public MineEnterpriseFragment_ViewBinding(final MineEnterpriseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mMobileView = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_help_center, "method 'onHelpCenterClick'");
    view2131689752 = view;
    // Clicks go through Butter Knife's debouncing listener, which ignores further clicks that
    // arrive in quick succession after one has been accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about_me, "method 'onAboutMeClick'");
    view2131689753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutMeClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineEnterpriseFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileView = null;

    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;

    super.unbind();
  }
}
