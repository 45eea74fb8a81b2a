/*
 * Links the news fragment's list, refresh layout and error frame fields to views found by id in
 * the inflated layout, and clears those links again. The constructor throws if a required view is
 * missing or has the wrong type. unbind sets the three fields and the target to null, so calling
 * it a second time throws IllegalStateException.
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

public class LabourUnionDynamicNewsFragment_ViewBinding<T extends LabourUnionDynamicNewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LabourUnionDynamicNewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field description given with each lookup goes into the exception message when the id is
    // missing or the view is of a different class.
    target.newsrecy = Utils.findRequiredViewAsType(source, R.id.labournews_recy, "field 'newsrecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.labournews_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsrecy = null;
    target.smartRefreshLayout = null;
    target.mErrorFrame = null;

    this.target = null;
  }
}
