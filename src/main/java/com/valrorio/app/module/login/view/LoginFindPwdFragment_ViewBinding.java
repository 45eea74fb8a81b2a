/*
 * Wires LoginFindPwdFragment to its layout: the constructor finds each annotated view by id and
 * assigns it to the fragment's field, and routes clicks on the complete button to findPassword.
 * unbind undoes every one of these steps.
 */
package com.valrorio.app.module.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.view.CountDownText;

public class LoginFindPwdFragment_ViewBinding<T extends LoginFindPwdFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the complete button so unbind can detach its listener.
   */
  private View view2131755415;

  @UiThread
  public LoginFindPwdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.account_edt_phone, "field 'mEdtMobile'", EditText.class);
    target.mEdtSms = Utils.findRequiredViewAsType(source, R.id.account_edt_sms, "field 'mEdtSms'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.account_edt_pwd, "field 'mEdtPassword'", EditText.class);
    target.mEdtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.account_edt_cpwd, "field 'mEdtConfirmPassword'", EditText.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.account_btn_send, "field 'mCountDown'", CountDownText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'findPassword'");
    view2131755415 = view;
    // The debouncing listener passes only the first of clicks that arrive in quick succession, so
    // a fast double tap calls findPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtMobile = null;
    target.mEdtSms = null;
    target.mEdtPassword = null;
    target.mEdtConfirmPassword = null;
    target.mCountDown = null;

    view2131755415.setOnClickListener(null);
    view2131755415 = null;

    this.target = null;
  }
}
