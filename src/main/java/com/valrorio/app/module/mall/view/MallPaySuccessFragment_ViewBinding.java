/*
 * Binds MallPaySuccessFragment to its inflated layout: it looks up the amount TextView and three
 * clickable views, and attaches listeners that call checkwuliu, backshouye and back. The three
 * view fields hold on to the clickable views so that unbind can remove their listeners. unbind
 * then clears the fragment's field and its own reference to the fragment.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class MallPaySuccessFragment_ViewBinding<T extends MallPaySuccessFragment> implements Unbinder {

  /**
   * Non-null only between construction and unbind, and unbind uses this to detect a second call.
   */
  protected T target;

  private View view2131755779;

  private View view2131755542;

  private View view2131755343;

  @UiThread
  public MallPaySuccessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in the error message.
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.labour_money_tv, "field 'mPayMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labour_paysuccess_check_wuliu, "method 'checkwuliu'");
    view2131755779 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run
    // jumpToOrderList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkwuliu();
      }
    });
    view = Utils.findRequiredView(source, R.id.labour_paysuccess_back_tv, "method 'backshouye'");
    view2131755542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backshouye();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPayMoneyTv = null;

    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755542.setOnClickListener(null);
    view2131755542 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    // Cleared last so the null check above catches any later unbind.
    this.target = null;
  }
}
