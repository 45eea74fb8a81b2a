/*
 * Binds the cashier fragment's views by id and wires the pay button to toPayNow, and unbind clears
 * them again. The constructor fills each bound field from the inflated layout and fails if a
 * required view is missing or has the wrong type. unbind nulls every bound field and removes the
 * click listener so the fragment keeps no stale views. A second unbind call throws.
 */
package com.valrorio.app.module.cashier.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class CashierPayFragment_ViewBinding<T extends CashierPayFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View payBtnView;

  @UiThread
  public CashierPayFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.mPaymentsList = Utils.findRequiredViewAsType(source, R.id.pay_recy, "field 'mPaymentsList'", RecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mImgStoreLogo = Utils.findRequiredViewAsType(source, R.id.labour_pay_icon, "field 'mImgStoreLogo'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.labour_pay_name_tv, "field 'mTvStoreName'", TextView.class);
    target.payListLLayout = Utils.findRequiredViewAsType(source, R.id.llayout_pay_list, "field 'payListLLayout'", LinearLayout.class);
    target.payBtnLLayout = Utils.findRequiredViewAsType(source, R.id.llayout_to_pay, "field 'payBtnLLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'payBtn' and method 'toPayNow'");
    target.payBtn = Utils.castView(view, R.id.btn_pay, "field 'payBtn'", Button.class);
    payBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate pay requests
    // from one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPaymentsList = null;
    target.mTvAmount = null;
    target.mTvCouponAmount = null;
    target.mTvPayAmount = null;
    target.mImgStoreLogo = null;
    target.mTvStoreName = null;
    target.payListLLayout = null;
    target.payBtnLLayout = null;
    target.payBtn = null;

    // Removing the listener also drops its reference back to the fragment.
    payBtnView.setOnClickListener(null);
    payBtnView = null;

    this.target = null;
  }
}
