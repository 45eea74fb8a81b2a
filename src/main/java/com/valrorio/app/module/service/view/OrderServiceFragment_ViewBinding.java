/*
 * Fills the fragment's view fields by looking up each id in the inflated layout and casting it to
 * the field's type, and clears those fields again when unbound. One instance serves one binding:
 * after unbind the target is gone and a second unbind throws.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.lib.view.AdapterLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderServiceFragment_ViewBinding<T extends OrderServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsLayout'", AdapterLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutRefundAmount = Utils.findRequiredView(source, R.id.layout_refund_amount, "field 'mLayoutRefundAmount'");
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    target.mTvRefundDate = Utils.findRequiredViewAsType(source, R.id.tv_refund_date, "field 'mTvRefundDate'", TextView.class);
    target.mLayoutRefundLogistics = Utils.findRequiredView(source, R.id.layout_logistics, "field 'mLayoutRefundLogistics'");
    target.mBtnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_refund_logistics, "field 'mBtnLogistics'", Button.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
    target.mViewOrderRefundInfo = Utils.findRequiredView(source, R.id.tv_order_refund_info, "field 'mViewOrderRefundInfo'");
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_order_sn, "field 'mTvOrderSn'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_order_amount, "field 'mTvOrderAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoodsLayout = null;
    target.mRefreshLayout = null;
    target.mLayoutRefundAmount = null;
    target.mTvRefundAmount = null;
    target.mTvRefundDate = null;
    target.mLayoutRefundLogistics = null;
    target.mBtnLogistics = null;
    target.mTvHeader = null;
    target.mViewOrderRefundInfo = null;
    target.mTvOrderSn = null;
    target.mTvOrderAmount = null;

    // Clearing the reference drops this object's hold on the fragment and marks the binding as
    // used.
    this.target = null;
  }
}
