/*
 * ButterKnife-style binding that fills four TextView fields of WelfareWarmFragment by id. It also
 * wires a debounced click on the verify label to onShiBieClick. unbind clears the fields, removes
 * that click listener and can run only once.
 */
package com.valrorio.app.module.welfare.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class WelfareWarmFragment_ViewBinding<T extends WelfareWarmFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the fragment's fields are
   * nulled.
   */
  private View mRenZhenView;

  @UiThread
  public WelfareWarmFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mWarmCountTv = Utils.findRequiredViewAsType(source, R.id.welfare_warm_count, "field 'mWarmCountTv'", TextView.class);
    target.mRulesTv = Utils.findRequiredViewAsType(source, R.id.welfare_warm_tip, "field 'mRulesTv'", TextView.class);
    View view;
    // One lookup serves both the mRenZhenTv field and the click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.welfare_face_check_tv, "field 'mRenZhenTv' and method 'onShiBieClick'");
    target.mRenZhenTv = Utils.castView(view, R.id.welfare_face_check_tv, "field 'mRenZhenTv'", TextView.class);
    mRenZhenView = view;
    // DebouncingOnClickListener ignores repeat taps that come too soon after an accepted one, so
    // quick double taps call onShiBieClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShiBieClick();
      }
    });
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.welfare_warm_rule1, "field 'mTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWarmCountTv = null;
    target.mRulesTv = null;
    target.mRenZhenTv = null;
    target.mTipTv = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous click handler.
    mRenZhenView.setOnClickListener(null);
    mRenZhenView = null;

    this.target = null;
  }
}
