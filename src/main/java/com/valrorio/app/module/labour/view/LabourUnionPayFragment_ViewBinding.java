/*
 * Connects the @BindView fields of LabourUnionPayFragment to their views and clears them again.
 * The constructor looks up each id in source and assigns it to target, and unbind sets every field
 * back to null.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LabourUnionPayFragment_ViewBinding<T extends LabourUnionPayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LabourUnionPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife throws here if an id is missing from the layout or its view isn't the requested
    // type. The quoted field name is what its message uses.
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.labour_pay_price_edit, "field 'mPriceEdit'", EditText.class);
    target.mIconIm = Utils.findRequiredViewAsType(source, R.id.labour_pay_icon, "field 'mIconIm'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.labour_pay_name_tv, "field 'mTitleTv'", TextView.class);
    target.mCouponsTv = Utils.findRequiredViewAsType(source, R.id.labour_pay_coupons, "field 'mCouponsTv'", TextView.class);
    target.mCheckRel = Utils.findRequiredViewAsType(source, R.id.check_rel, "field 'mCheckRel'", RelativeLayout.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.pay_recy, "field 'mRecy'", RecyclerView.class);
    target.mTipRel = Utils.findRequiredViewAsType(source, R.id.labour_pay_tip_rel, "field 'mTipRel'", RelativeLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.labour_pay_tip_tv, "field 'mTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPriceEdit = null;
    target.mIconIm = null;
    target.mTitleTv = null;
    target.mCouponsTv = null;
    target.mCheckRel = null;
    target.mCheckbox = null;
    target.mRecy = null;
    target.mTipRel = null;
    target.mTipTv = null;

    this.target = null;
  }
}
