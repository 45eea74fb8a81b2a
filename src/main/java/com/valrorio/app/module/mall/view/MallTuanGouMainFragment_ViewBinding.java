/*
 * Binds MallTuanGouMainFragment's list, refresh layout and collect text to its fields, and routes
 * back button clicks to finishCurrent. The back view is bound only for its click listener and
 * stored so unbind can detach it. Unbind releases everything and may run only once.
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
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallTuanGouMainFragment_ViewBinding<T extends MallTuanGouMainFragment> implements Unbinder {
  protected T target;

  private View view2131755343;

  @UiThread
  public MallTuanGouMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tuangourecy = Utils.findRequiredViewAsType(source, R.id.mall_tuangou_recy, "field 'tuangourecy'", EmptyRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_tuangou_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCollectTv = Utils.findRequiredViewAsType(source, R.id.mall_tuangou_collect_tv, "field 'mCollectTv'", TextView.class);
    // Looked up only to attach the click handler, with no field, so the error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishCurrent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tuangourecy = null;
    target.smartRefreshLayout = null;
    target.mCollectTv = null;

    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    this.target = null;
  }
}
