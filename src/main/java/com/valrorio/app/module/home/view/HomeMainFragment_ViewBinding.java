/*
 * Looks up the pager and bottom radio group by id in a HomeMainFragment's view and stores them in
 * its fields; unbind nulls them again so the fragment stops holding those views.
 */
package com.valrorio.app.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class HomeMainFragment_ViewBinding<T extends HomeMainFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups: a missing or wrongly typed view fails here, and the message
    // carries the quoted field name.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mPager'", ViewPager.class);
    target.mRgTabs = Utils.findRequiredViewAsType(source, R.id.main_bottom_radio_group, "field 'mRgTabs'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mPager = null;
    target.mRgTabs = null;

    this.target = null;
  }
}
