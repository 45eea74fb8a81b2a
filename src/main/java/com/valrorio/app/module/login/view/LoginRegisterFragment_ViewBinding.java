/*
 * Connects LoginRegisterFragment to its layout: the constructor looks up the six annotated views
 * by id and assigns them to the fragment's fields. It also routes clicks on the licence button to
 * toServiceProtocol and clicks on the complete button to toRegister. unbind reverses each of these
 * steps and refuses to run twice.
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
import com.valrorio.appbase.view.lineview.LineViewText;

public class LoginRegisterFragment_ViewBinding<T extends LoginRegisterFragment> implements Unbinder {
  protected T target;

  /**
   * Both click targets are kept so unbind can remove their listeners.
   */
  private View view2131755604;

  private View view2131755603;

  @UiThread
  public LoginRegisterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws, and the error
    // names the field using the quoted text.
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.account_edt_phone, "field 'mEdtMobile'", EditText.class);
    target.mEdtSms = Utils.findRequiredViewAsType(source, R.id.account_edt_sms, "field 'mEdtSms'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.account_edt_pwd, "field 'mEdtPassword'", EditText.class);
    target.mEdtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.account_edt_cpwd, "field 'mEdtConfirmPassword'", EditText.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.account_btn_send, "field 'mCountDown'", CountDownText.class);
    target.mLnvLabourUnion = Utils.findRequiredViewAsType(source, R.id.lnv_labour_union, "field 'mLnvLabourUnion'", LineViewText.class);
    view = Utils.findRequiredView(source, R.id.register_btn_license, "method 'toServiceProtocol'");
    view2131755604 = view;
    // Debouncing drops rapid repeat clicks, so a double tap neither requests the agreement twice
    // nor submits the registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_complete, "method 'toRegister'");
    view2131755603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment outlive its views without keeping references to them.
    target.mEdtMobile = null;
    target.mEdtSms = null;
    target.mEdtPassword = null;
    target.mEdtConfirmPassword = null;
    target.mCountDown = null;
    target.mLnvLabourUnion = null;

    // Removing the listeners drops their references to the fragment.
    view2131755604.setOnClickListener(null);
    view2131755604 = null;
    view2131755603.setOnClickListener(null);
    view2131755603 = null;

    this.target = null;
  }
}
