/*
 * Routes clicks on the three account security rows to toLoginPsd, toPayPsd and toChangePhone. No
 * view fields are bound, only listeners. Each row view is kept so unbind can remove its listener,
 * and a second unbind throws because target is already null.
 */
package com.valrorio.app.module.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class UserAccountSecurityFragment_ViewBinding<T extends UserAccountSecurityFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the login password, pay password and change phone rows, in binding
   * order, only so that unbind can reach them.
   */
  private View view2131756022;

  private View view2131756023;

  private View view2131756024;

  @UiThread
  public UserAccountSecurityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_login_psd, "method 'toLoginPsd'");
    view2131756022 = view;
    // Each row uses a debouncing listener, so a quick double tap does not start its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginPsd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_psd, "method 'toPayPsd'");
    view2131756023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayPsd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "method 'toChangePhone'");
    view2131756024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangePhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed and references dropped row by row, and target is cleared last to mark
    // the binding released.
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131756023.setOnClickListener(null);
    view2131756023 = null;
    view2131756024.setOnClickListener(null);
    view2131756024 = null;

    this.target = null;
  }
}
