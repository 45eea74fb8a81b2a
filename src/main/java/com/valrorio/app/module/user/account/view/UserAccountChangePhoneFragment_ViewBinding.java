/*
 * Binds UserAccountChangePhoneFragment's annotated fields to views in the given layout and wires
 * the complete button to toChangePhone(). unbind() reverses this by nulling the fields, removing
 * the click listener and releasing the target, and it may run only once.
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

public class UserAccountChangePhoneFragment_ViewBinding<T extends UserAccountChangePhoneFragment> implements Unbinder {
  protected T target;

  private View view2131755415;

  @UiThread
  public UserAccountChangePhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws an exception naming the quoted field if the id
    // is absent from the layout or the view has another type.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mEdtNewPhone = Utils.findRequiredViewAsType(source, R.id.account_edt_new_phone, "field 'mEdtNewPhone'", DelEditText.class);
    target.mEdtSms = Utils.findRequiredViewAsType(source, R.id.account_edt_sms, "field 'mEdtSms'", DelEditText.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.account_btn_send, "field 'mBtnSend'", CountDownText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'toChangePhone'");
    view2131755415 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has finished
    // being handled on the main thread, so a double tap does not send two reset requests.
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
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mEdtNewPhone = null;
    target.mEdtSms = null;
    target.mBtnSend = null;

    // The stored button reference is what lets the listener be removed here after the field
    // bindings are cleared.
    view2131755415.setOnClickListener(null);
    view2131755415 = null;

    this.target = null;
  }
}
