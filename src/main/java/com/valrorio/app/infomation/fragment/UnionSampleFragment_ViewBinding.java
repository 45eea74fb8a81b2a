/*
 * Binds UnionSampleFragment's five annotated view fields to views found by id under a source view,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws when the
 * id is missing or the view has another type; the quoted field name goes into that error message.
 * Unbinding works once, and a second call throws IllegalStateException because target is already
 * null.
 */
package com.valrorio.app.infomation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.TopTitle;

public class UnionSampleFragment_ViewBinding<T extends UnionSampleFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in; when it is null, the bindings are cleared.
   */
  protected T target;

  @UiThread
  public UnionSampleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TopTitle.class);
    target.mLabourCouponsLin = Utils.findRequiredViewAsType(source, R.id.labour_coupons_info_lin, "field 'mLabourCouponsLin'", LinearLayout.class);
    target.mUnionCouponsLin = Utils.findRequiredViewAsType(source, R.id.union_coupons_info_lin, "field 'mUnionCouponsLin'", LinearLayout.class);
    target.mMemberStatisticsTv = Utils.findRequiredViewAsType(source, R.id.tv_member_statistics, "field 'mMemberStatisticsTv'", TextView.class);
    target.mCompanyStatisticsTv = Utils.findRequiredViewAsType(source, R.id.tv_company_statistics, "field 'mCompanyStatisticsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopTitle = null;
    target.mLabourCouponsLin = null;
    target.mUnionCouponsLin = null;
    target.mMemberStatisticsTv = null;
    target.mCompanyStatisticsTv = null;

    // Dropping the fragment reference marks this binding as used up, which makes the check in
    // unbind fail on any later call.
    this.target = null;
  }
}
