/*
 * Binds the views of the address edit layout into the fields of UserAddressEditFragment and wires
 * its delete button. The constructor looks up each view by id in the given root, checks its type
 * and stores it on the target. unbind undoes every assignment and removes the click listener. It
 * must run before the fragment touches those fields, and unbind can run only once.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.valrorio.appbase.view.title.TitleView;

public class UserAddressEditFragment_ViewBinding<T extends UserAddressEditFragment> implements Unbinder {
  protected T target;

  private View deleteBtnView;

  @UiThread
  public UserAddressEditFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitleView'", TitleView.class);
    target.mContacterLine = Utils.findRequiredViewAsType(source, R.id.mine_addr_edit_contactor, "field 'mContacterLine'", EditText.class);
    target.mPhoneLine = Utils.findRequiredViewAsType(source, R.id.mine_addr_edit_phone, "field 'mPhoneLine'", EditText.class);
    target.mAreaLine = Utils.findRequiredViewAsType(source, R.id.mine_addr_edit_area, "field 'mAreaLine'", LineViewText.class);
    target.mAddrLine = Utils.findRequiredViewAsType(source, R.id.mine_addr_edit_detail_location, "field 'mAddrLine'", EditText.class);
    target.mDefaultCheck = Utils.findRequiredViewAsType(source, R.id.mine_addr_edit_default_check, "field 'mDefaultCheck'", CheckBox.class);
    // The delete button is looked up once and serves both the field and the click handler; the raw
    // view is kept so unbind can clear its listener.
    View view = Utils.findRequiredView(source, R.id.mine_addr_edit_delete_btn, "field 'mDeleteBtn' and method 'toDeleteAddress'");
    target.mDeleteBtn = Utils.castView(view, R.id.mine_addr_edit_delete_btn, "field 'mDeleteBtn'", Button.class);
    deleteBtnView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to toDeleteAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeleteAddress();
      }
    });
    target.mLayoutAddressAsDefault = Utils.findRequiredViewAsType(source, R.id.layout_as_default, "field 'mLayoutAddressAsDefault'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mContacterLine = null;
    target.mPhoneLine = null;
    target.mAreaLine = null;
    target.mAddrLine = null;
    target.mDefaultCheck = null;
    target.mDeleteBtn = null;
    target.mLayoutAddressAsDefault = null;

    // Clearing the listener drops the closure that holds the target, so the button no longer keeps
    // the fragment reachable.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    this.target = null;
  }
}
