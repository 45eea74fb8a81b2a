/*
 * Wires the views of MallGoodsMainFragment to its fields and click handlers from a given root
 * view, and undoes that in unbind. The constructor looks up each id under source and fails if a
 * required view is missing or has the wrong type. It attaches debouncing listeners to the cart and
 * back views. Those two views are kept in fields so unbind can detach their listeners. unbind then
 * clears every bound field and the target, so a second call throws.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallGoodsMainFragment_ViewBinding<T extends MallGoodsMainFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  protected T target;

  /**
   * Cart view, kept only so unbind can remove the listener set on it.
   */
  private View view2131755660;

  /**
   * Back view, held for the same reason as the cart view.
   */
  private View view2131755343;

  @UiThread
  public MallGoodsMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mCollectCheck = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_collect_check, "field 'mCollectCheck'", CheckBox.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mShopBtn = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_shop, "field 'mShopBtn'", TextView.class);
    // Looked up untyped first because the same view feeds both the field and the click listener;
    // the message names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.goods_detail_main_cart, "field 'mCartBtn' and method 'onEnterCart'");
    target.mCartBtn = Utils.castView(view, R.id.goods_detail_main_cart, "field 'mCartBtn'", TextView.class);
    view2131755660 = view;
    // Debouncing listener, so rapid repeat taps are not each forwarded to onEnterCart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterCart();
      }
    });
    target.mAddbtn = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_add, "field 'mAddbtn'", TextView.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_buy, "field 'mBuyBtn'", TextView.class);
    target.cartfry = Utils.findRequiredViewAsType(source, R.id.goods_detail_cart_fr, "field 'cartfry'", FrameLayout.class);
    target.mCartCountTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_main_cart_count, "field 'mCartCountTv'", TextView.class);
    target.mBottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomLin'", LinearLayout.class);
    // Kept as a plain View, so no type cast is checked here.
    target.mStatusView = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusView'");
    view = Utils.findRequiredView(source, R.id.back, "method 'finished'");
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finished();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMagicIndicator = null;
    target.mCollectCheck = null;
    target.mViewPager = null;
    target.mShopBtn = null;
    target.mCartBtn = null;
    target.mAddbtn = null;
    target.mBuyBtn = null;
    target.cartfry = null;
    target.mCartCountTv = null;
    target.mBottomLin = null;
    target.mStatusView = null;

    view2131755660.setOnClickListener(null);
    view2131755660 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;

    this.target = null;
  }
}
