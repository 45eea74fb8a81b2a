/*
 * Binds the three views of OrderDetailBottomBigRedFragment by id from the inflated root and clears
 * them again on unbind.
 */
package com.valrorio.app.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.view.CountDownText;

public class OrderDetailBottomBigRedFragment_ViewBinding<T extends OrderDetailBottomBigRedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailBottomBigRedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here instead of leaving a
    // null field.
    target.mBtnWhite = Utils.findRequiredViewAsType(source, R.id.btn_white, "field 'mBtnWhite'", Button.class);
    target.mBtnRed = Utils.findRequiredViewAsType(source, R.id.btn_red, "field 'mBtnRed'", Button.class);
    target.countDownText = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownText'", CountDownText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnWhite = null;
    target.mBtnRed = null;
    target.countDownText = null;

    this.target = null;
  }
}
