/*
 * Binds the views and click handlers of MallSeachDetailFragment from a root view and releases them
 * on unbind. The constructor finds each required view by id and stores it in the fragment's field.
 * It also sets click listeners on the search text and the back button that call onClickSeachTv and
 * finishCurrent. Those two views are kept in fields so unbind can detach their listeners. unbind
 * works only once, because it clears target and a second call throws IllegalStateException.
 */
package com.valrorio.app.module.mall.view;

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

public class MallSeachDetailFragment_ViewBinding<T extends MallSeachDetailFragment> implements Unbinder {
  protected T target;

  private View view2131755787;

  private View view2131755343;

  @UiThread
  public MallSeachDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_edit, "field 'seachEdit'", EditText.class);
    // The view is looked up once and serves both the field and the listener, so the description
    // used in any error message names both.
    view = Utils.findRequiredView(source, R.id.mall_seach_detail_tv, "field 'mSeachTv' and method 'onClickSeachTv'");
    target.mSeachTv = Utils.castView(view, R.id.mall_seach_detail_tv, "field 'mSeachTv'", TextView.class);
    view2131755787 = view;
    // A debouncing listener filters out rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeachTv();
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_viewpager, "field 'mViewPager'", ViewPager.class);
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
    // Guards against a second unbind, since the view fields and target are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seachEdit = null;
    target.mSeachTv = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    view2131755787.setOnClickListener(null);
    view2131755787 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    this.target = null;
  }
}
