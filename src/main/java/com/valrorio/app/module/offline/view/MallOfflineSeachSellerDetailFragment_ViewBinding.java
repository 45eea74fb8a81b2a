/*
 * Binds thirteen views of the MallOfflineSeachSellerDetailFragment layout to its fields. These are
 * the back view, an icon, title, time and description texts, four labels with
 * mall_offline_seach_detail_ ids, the result list, its SmartRefreshLayout, a status view and a
 * shadow view. No click handlers are attached, so unbind only clears the fields. Every lookup is
 * required, so a missing id throws while the fragment's view is being bound.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallOfflineSeachSellerDetailFragment_ViewBinding<T extends MallOfflineSeachSellerDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallOfflineSeachSellerDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Requires only an ImageView, so an ImageButton in the layout also passes, since it extends
    // ImageView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.mIconIm = Utils.findRequiredViewAsType(source, R.id.seller_detail_icon, "field 'mIconIm'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.seller_detail_title, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.seller_detail_time, "field 'mTimeTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.seller_detail_desc, "field 'mDescTv'", TextView.class);
    target.mZhTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_zh_tv, "field 'mZhTv'", TextView.class);
    target.mNearTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_fujin_tv, "field 'mNearTv'", TextView.class);
    target.mZnTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_zn_tv, "field 'mZnTv'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_select_tv, "field 'mSelectTv'", TextView.class);
    // The list must be the EmptyRecyclerView widget, not a plain RecyclerView, or the type check
    // throws.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.seller_detail_recy, "field 'mRecy'", EmptyRecyclerView.class);
    // findRequiredView checks only that the id exists, not the view's type.
    target.mStatusView = Utils.findRequiredView(source, R.id.top_staus, "field 'mStatusView'");
    target.mShadowView = Utils.findRequiredView(source, R.id.bg_shadow, "field 'mShadowView'");
    target.refrelayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refrelayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the thirteen fields set in the constructor is nulled, so the fragment keeps no views
    // after unbind.
    target.back = null;
    target.mIconIm = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mDescTv = null;
    target.mZhTv = null;
    target.mNearTv = null;
    target.mZnTv = null;
    target.mSelectTv = null;
    target.mRecy = null;
    target.mStatusView = null;
    target.mShadowView = null;
    target.refrelayout = null;

    this.target = null;
  }
}
