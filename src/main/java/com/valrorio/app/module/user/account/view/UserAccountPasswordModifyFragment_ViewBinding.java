/*
 * Binds UserAccountPasswordModifyFragment's annotated fields to views in the given layout and
 * wires the complete button to toModifyLoginPassword(). unbind() undoes this, and it may run only
 * once.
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
import com.valrorio.app.module.weight.DelEditText;
import com.valrorio.app.widget.view.CountDownText;

public class UserAccountPasswordModifyFragment_ViewBinding<T extends UserAccountPasswordModifyFragment> implements Unbinder {
  protected T target;

  private View view2131755415;

  @UiThread
  public UserAccountPasswordModifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtSms = Utils.findRequiredViewAsType(source, R.id.account_edt_sms, "field 'mEdtSms'", DelEditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.account_edt_pwd, "field 'mEdtPwd'", DelEditText.class);
    target.mEdtCpwd = Utils.findRequiredViewAsType(source, R.id.account_edt_cpwd, "field 'mEdtCpwd'", DelEditText.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.account_btn_send, "field 'mBtnSend'", CountDownText.class);
    // Each lookup throws, with the quoted field name in its message, if the id is missing or has
    // another view type. mPhone here comes from account_phone, a different id from the phone
    // screen's tv_phone.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'toModifyLoginPassword'");
    view2131755415 = view;
    // The click is debounced, so a rapid repeat tap does not submit the password change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toModifyLoginPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtSms = null;
    target.mEdtPwd = null;
    target.mEdtCpwd = null;
    target.mBtnSend = null;
    target.mPhone = null;

    // The kept button reference is what allows its listener to be detached after the fields are
    // nulled.
    view2131755415.setOnClickListener(null);
    view2131755415 = null;

    this.target = null;
  }
}
