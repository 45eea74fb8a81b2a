/*
 * Attaches the list, refresh layout and add button of UserAddressFragment's layout to its fields,
 * routes add-button clicks to toAddAddress, and unbind reverses all of this.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserAddressFragment_ViewBinding<T extends UserAddressFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131755703;

  @UiThread
  public UserAddressFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, with the field name in the message.
    target.mAddressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mAddressList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_address_add, "field 'mBtnAdd' and method 'toAddAddress'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_address_add, "field 'mBtnAdd'", Button.class);
    view2131755703 = view;
    // The debouncing listener drops quick repeated taps, so one burst opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddressList = null;
    target.mRefreshLayout = null;
    target.mBtnAdd = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    view2131755703.setOnClickListener(null);
    view2131755703 = null;

    this.target = null;
  }
}
