/*
 * Links the collect-list fragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment's fields and attaches click listeners that call clearOnClick and
 * cancelOnClick. unbind clears those fields and listeners and then drops the target.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.lib.view.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserCollectListFragment_ViewBinding<T extends UserCollectListFragment> implements Unbinder {
  protected T target;

  /**
   * Holds on to the two clickable views so that unbind can remove their listeners later.
   */
  private View view2131756037;

  private View view2131756038;

  @UiThread
  public UserCollectListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails at bind time if the id is missing from the layout or the view
    // has the wrong type.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_abate_tv, "field 'clearTv' and method 'clearOnClick'");
    target.clearTv = Utils.castView(view, R.id.clear_abate_tv, "field 'clearTv'", TextView.class);
    view2131756037 = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a
    // quick double tap cannot open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_collect_tv, "field 'cancelTv' and method 'cancelOnClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_collect_tv, "field 'cancelTv'", TextView.class);
    view2131756038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.bottomMenu = null;
    target.clearTv = null;
    target.cancelTv = null;

    view2131756037.setOnClickListener(null);
    view2131756037 = null;
    view2131756038.setOnClickListener(null);
    view2131756038 = null;

    this.target = null;
  }
}
