/*
 * ButterKnife-style binding that fills the seven view fields of WelfareIndexFragment from the
 * inflated layout by id and clears them again in unbind. findRequiredViewAsType fails when a view
 * with that id is missing or has the wrong type, so the layout must contain all seven ids. The
 * fields are written directly, so they cannot be private in the fragment. One instance can be
 * unbound only once.
 */
package com.valrorio.app.module.welfare.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WelfareIndexFragment_ViewBinding<T extends WelfareIndexFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WelfareIndexFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWelfareRecy = Utils.findRequiredViewAsType(source, R.id.welfare_index_recy, "field 'mWelfareRecy'", RecyclerView.class);
    target.hiderel = Utils.findRequiredViewAsType(source, R.id.welfare_hide_title, "field 'hiderel'", RelativeLayout.class);
    target.showrel = Utils.findRequiredViewAsType(source, R.id.welfare_title_rel, "field 'showrel'", RelativeLayout.class);
    target.showTitle = Utils.findRequiredViewAsType(source, R.id.welfare_show_title_tv, "field 'showTitle'", TextView.class);
    target.hideTitle = Utils.findRequiredViewAsType(source, R.id.welfare_hide_title_tv, "field 'hideTitle'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.labourindex_smart, "field 'mRefresh'", SmartRefreshLayout.class);
    // mStatusBar is a plain View, so it is looked up without a type check.
    target.mStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWelfareRecy = null;
    target.hiderel = null;
    target.showrel = null;
    target.showTitle = null;
    target.hideTitle = null;
    target.mRefresh = null;
    target.mStatusBar = null;

    // Dropping the reference marks these bindings as cleared and lets the fragment be collected.
    this.target = null;
  }
}
