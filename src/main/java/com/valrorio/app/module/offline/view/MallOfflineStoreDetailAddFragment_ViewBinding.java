/*
 * Connects MallOfflineStoreDetailAddFragment to its inflated layout. The constructor finds each
 * annotated view in source by id, stores it in the fragment's field, and attaches debounced click
 * listeners that call enterMap and finishCurrent. It keeps the two clicked views so unbind can
 * later remove their listeners. unbind clears every bound field and may run only once.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallOfflineStoreDetailAddFragment_ViewBinding<T extends MallOfflineStoreDetailAddFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the header view's click listener.
   */
  private View view2131755733;

  /**
   * Held only so unbind can remove the back button's click listener.
   */
  private View view2131755343;

  @UiThread
  public MallOfflineStoreDetailAddFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, so any layout change
    // must keep each of these ids.
    target.mSeachTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_edit, "field 'mSeachTv'", TextView.class);
    target.mIconIm = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_icon, "field 'mIconIm'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_preview, "field 'mBanner'", Banner.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_name, "field 'mTitleTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_phone, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_address, "field 'mAddressTv'", TextView.class);
    target.mJuLiTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_juli, "field 'mJuLiTv'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_wtire_comment, "field 'mCommentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_stickynavlayout_topview, "method 'enterMap'");
    view2131755733 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not start enterMap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterMap();
      }
    });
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
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeachTv = null;
    target.mIconIm = null;
    target.mBanner = null;
    target.mTitleTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mJuLiTv = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mCommentTv = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    this.target = null;
  }
}
