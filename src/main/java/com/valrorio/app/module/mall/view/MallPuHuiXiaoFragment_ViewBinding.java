/*
 * Binds MallPuHuiXiaoFragment to its inflated layout: it looks up the search box and attaches
 * click listeners that call finishCurrent and onClickSeach. The two view fields keep the clickable
 * views so that unbind can remove their listeners, then unbind clears the fragment's search box
 * field and its own reference to the fragment.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.DelEditText;

public class MallPuHuiXiaoFragment_ViewBinding<T extends MallPuHuiXiaoFragment> implements Unbinder {

  /**
   * Non-null only until unbind, which uses it to refuse a second call.
   */
  protected T target;

  private View view2131755343;

  private View view2131755784;

  @UiThread
  public MallPuHuiXiaoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a DelEditText.
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.mall_ph_seach_detail_edit, "field 'seachEdit'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
    view2131755343 = view;
    // Debounced so a quick double tap on back calls finishCurrent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishCurrent();
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_ph_seach_detail_tv, "method 'onClickSeach'");
    view2131755784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeach();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seachEdit = null;

    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755784.setOnClickListener(null);
    view2131755784 = null;

    // Cleared last so the check above catches any later call.
    this.target = null;
  }
}
