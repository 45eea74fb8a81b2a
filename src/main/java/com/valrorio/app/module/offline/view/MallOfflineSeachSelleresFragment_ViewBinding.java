/*
 * Binds MallOfflineSeachSelleresFragment's merchant list and refresh layout to its fields, and
 * clears them again in unbind. No click handlers are attached.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallOfflineSeachSelleresFragment_ViewBinding<T extends MallOfflineSeachSelleresFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallOfflineSeachSelleresFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the layout with these exact types, or the lookup throws.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.seller_recy, "field 'mRecy'", EmptyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.seller_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecy = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
