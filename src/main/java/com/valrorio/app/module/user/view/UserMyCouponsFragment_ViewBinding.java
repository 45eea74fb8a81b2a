/*
 * Wires `UserMyCouponsFragment`'s annotated fields to views in the inflated layout by id. It also
 * routes clicks on the verification label to `onClickRenzhen` through a debouncing listener.
 * `unbind` reverses this by clearing every field and the listener. It may run only once per
 * binding.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMyCouponsFragment_ViewBinding<T extends UserMyCouponsFragment> implements Unbinder {
  protected T target;

  private View renZhenView;

  @UiThread
  public UserMyCouponsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails with the given description when the id is missing or the view
    // has a different type.
    target.mCouponsTv = Utils.findRequiredViewAsType(source, R.id.coupons_my_coupons, "field 'mCouponsTv'", TextView.class);
    target.mRulesTv = Utils.findRequiredViewAsType(source, R.id.coupons_rules, "field 'mRulesTv'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.couons_recy, "field 'mRecy'", RecyclerView.class);
    target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.coupons_error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.coupons_renzhen_tv, "field 'mRenZhenTv' and method 'onClickRenzhen'");
    target.mRenZhenTv = Utils.castView(view, R.id.coupons_renzhen_tv, "field 'mRenZhenTv'", TextView.class);
    // The view is kept so `unbind` can remove the click listener later.
    renZhenView = view;
    // A debouncing listener ignores rapid repeat taps, so `onClickRenzhen` does not fire several
    // times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRenzhen();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind` throws because `target` was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCouponsTv = null;
    target.mRulesTv = null;
    target.mRecy = null;
    target.mErrorFrame = null;
    target.mRenZhenTv = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the view's reference back to the fragment.
    renZhenView.setOnClickListener(null);
    renZhenView = null;

    this.target = null;
  }
}
