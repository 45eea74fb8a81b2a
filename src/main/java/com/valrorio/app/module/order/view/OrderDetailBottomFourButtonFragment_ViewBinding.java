/*
 * Binds the four bottom action buttons and the divider view of an order detail fragment into that
 * fragment's fields, and clears them again on unbind. The constructor looks up every view in the
 * given source view and fails if one is missing or has the wrong type; unbind must come after it
 * and only once.
 */
package com.valrorio.app.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class OrderDetailBottomFourButtonFragment_ViewBinding<T extends OrderDetailBottomFourButtonFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailBottomFourButtonFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    target.mBtnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'mBtnLogistics'", Button.class);
    target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'mBtnComment'", Button.class);
    target.mBtnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'mBtnAgain'", Button.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnDelete = null;
    target.mBtnLogistics = null;
    target.mBtnComment = null;
    target.mBtnAgain = null;
    target.mViewDivider = null;

    this.target = null;
  }
}
