/*
 * Wires MallOrderFragment to its layout. Each annotated field is filled by id, and the order
 * button and the info_rel area get debouncing click listeners that call commit and
 * onChangedAddress. The two clicked views are kept so that unbind can clear their listeners;
 * unbind then nulls every bound field and the target.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class MallOrderFragment_ViewBinding<T extends MallOrderFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the order button view so that unbind can remove its commit listener.
   */
  private View view2131755772;

  /**
   * Holds the info_rel view so that unbind can remove its address listener.
   */
  private View view2131755765;

  @UiThread
  public MallOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout must keep these ids and types.
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.mall_order_address_tv, "field 'mAddressTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mall_order_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mall_order_price_tv, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_order_order_tv, "field 'mOrderTv' and method 'commit'");
    target.mOrderTv = Utils.castView(view, R.id.mall_order_order_tv, "field 'mOrderTv'", TextView.class);
    view2131755772 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap leads to at most one commit
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mall_order_phone_tv, "field 'mPhoneTv'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.mall_order_recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.info_rel, "method 'onChangedAddress'");
    view2131755765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangedAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddressTv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mOrderTv = null;
    target.mPhoneTv = null;
    target.recy = null;

    view2131755772.setOnClickListener(null);
    view2131755772 = null;
    view2131755765.setOnClickListener(null);
    view2131755765 = null;

    this.target = null;
  }
}
