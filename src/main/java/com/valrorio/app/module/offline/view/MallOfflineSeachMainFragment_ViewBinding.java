/*
 * Binds MallOfflineSeachMainFragment's search box, search label, tab indicator and ViewPager to
 * its fields, and wires the back view to finishCurrent. unbind reverses all of this.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallOfflineSeachMainFragment_ViewBinding<T extends MallOfflineSeachMainFragment> implements Unbinder {
  protected T target;

  private View view2131755343;

  @UiThread
  public MallOfflineSeachMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must hold all four ids.
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_edit, "field 'seachEdit'", EditText.class);
    target.mSeachTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_tv, "field 'mSeachTv'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
    // The back view is kept so that unbind can remove its click listener.
    view2131755343 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap calls
    // finishCurrent once.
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
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seachEdit = null;
    target.mSeachTv = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    this.target = null;
  }
}
