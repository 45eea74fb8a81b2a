/*
 * Binds ten views of MallSeachDetailGoodsFragment to its fields: the result list, the refresh
 * layout, the filter and sort labels with their frames, and a background shadow. All of them are
 * nulled again on unbind. Every lookup is required, so a layout that lacks one of these ids fails
 * at bind time, and the quoted field name appears in the error. No click listeners are set here,
 * so unbind only clears the fields and target. A second call to unbind throws
 * IllegalStateException.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallSeachDetailGoodsFragment_ViewBinding<T extends MallSeachDetailGoodsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallSeachDetailGoodsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Finds the view and casts it to the given class; it fails if the view is missing or is of a
    // different type.
    target.goodsRecy = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_recy, "field 'goodsRecy'", EmptyRecyclerView.class);
    target.mShaiXuanTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_select_tv, "field 'mShaiXuanTv'", TextView.class);
    target.mZhTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_zh_tv, "field 'mZhTv'", TextView.class);
    target.mXlTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_xl_tv, "field 'mXlTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_jg_tv, "field 'mPriceTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.selectframe = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_select_frame, "field 'selectframe'", FrameLayout.class);
    target.zhframe = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_zh_frame, "field 'zhframe'", FrameLayout.class);
    // Looked up as a plain View, with no type cast.
    target.mBgShadow = Utils.findRequiredView(source, R.id.bg_shadow, "field 'mBgShadow'");
    target.priceframe = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_goods_jg_frame, "field 'priceframe'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsRecy = null;
    target.mShaiXuanTv = null;
    target.mZhTv = null;
    target.mXlTv = null;
    target.mPriceTv = null;
    target.smartRefreshLayout = null;
    target.selectframe = null;
    target.zhframe = null;
    target.mBgShadow = null;
    target.priceframe = null;

    this.target = null;
  }
}
