/*
 * Binds the reset label field and the two reset rows of the pay password hub. Each row is kept in
 * a field so unbind can detach its listener, and a second unbind throws because target is already
 * null.
 */
package com.valrorio.app.module.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class UserAccountPayPwdIndexFragment_ViewBinding<T extends UserAccountPayPwdIndexFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the lnv_reset_old row, while the next field holds lnv_reset_idcard, for unbind.
   */
  private View view2131756020;

  private View view2131756021;

  @UiThread
  public UserAccountPayPwdIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mResetPayPwdTv = Utils.findRequiredViewAsType(source, R.id.tv_reset_label, "field 'mResetPayPwdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lnv_reset_old, "method 'toResetByOld'");
    view2131756020 = view;
    // Debouncing ignores quick repeat taps, so a double tap does not open the reset screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResetByOld();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnv_reset_idcard, "method 'toResetByIdCard'");
    view2131756021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResetByIdCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means these bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mResetPayPwdTv = null;

    // Both listeners are removed before the view references are dropped, and target is nulled
    // last.
    view2131756020.setOnClickListener(null);
    view2131756020 = null;
    view2131756021.setOnClickListener(null);
    view2131756021 = null;

    this.target = null;
  }
}
