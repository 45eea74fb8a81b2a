/*
 * Binds the list, refresh layout and error frame of the online-store list layout into the
 * fragment's fields. The constructor looks up each view by id, checks its type and assigns it to
 * target. unbind nulls the three fields and target. A second unbind throws, because target is
 * already null then.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LabourUnionActivityOnlineShopFragment_ViewBinding<T extends LabourUnionActivityOnlineShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LabourUnionActivityOnlineShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecy = Utils.findRequiredViewAsType(source, R.id.item_labour_activty_recy, "field 'mRecy'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_labour_activty_smart, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.item_labour_activty_error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once the first unbind has nulled target, any later call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecy = null;
    target.mRefreshLayout = null;
    target.mErrorFrame = null;

    // Nulled last so the guard above can spot a repeated unbind.
    this.target = null;
  }
}
