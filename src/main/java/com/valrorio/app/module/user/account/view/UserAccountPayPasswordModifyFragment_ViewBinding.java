/*
 * Ties the pay password modify fragment's fields and its complete button to views in its layout.
 * The constructor looks up each required view by id, casts it to the field's type, and routes
 * btn_complete clicks to modifyPayPassword. unbind clears those fields and the listener. It can
 * run only once, because a second call finds target null and throws.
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
import com.jungly.gridpasswordview.GridPasswordView;

public class UserAccountPayPasswordModifyFragment_ViewBinding<T extends UserAccountPayPasswordModifyFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the complete button so unbind can remove its click listener after the fragment's fields
   * are cleared.
   */
  private View view2131755415;

  @UiThread
  public UserAccountPayPasswordModifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'mPhone'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.account_btn_send, "field 'mBtnSend'", CountDownText.class);
    target.mEdtSms = Utils.findRequiredViewAsType(source, R.id.account_edt_sms, "field 'mEdtSms'", DelEditText.class);
    target.mGpvNewPsd = Utils.findRequiredViewAsType(source, R.id.gpv_new_psd, "field 'mGpvNewPsd'", GridPasswordView.class);
    target.mGpvNewCpPsd = Utils.findRequiredViewAsType(source, R.id.gpv_new_cp_psd, "field 'mGpvNewCpPsd'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'modifyPayPassword'");
    view2131755415 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one double tap does not call
    // modifyPayPassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPayPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mBtnSend = null;
    target.mEdtSms = null;
    target.mGpvNewPsd = null;
    target.mGpvNewCpPsd = null;

    // The listener is detached before the reference is dropped, so the button no longer points
    // back at the fragment.
    view2131755415.setOnClickListener(null);
    view2131755415 = null;

    // Clearing target last is what marks these bindings as released.
    this.target = null;
  }
}
