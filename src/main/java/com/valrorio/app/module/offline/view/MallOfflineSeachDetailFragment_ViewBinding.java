/*
 * Binds seven views of MallOfflineSeachDetailFragment by id: a recycler that can show an empty
 * state, four TextViews, a SmartRefreshLayout and one plain shadow view. No click handlers are
 * attached here. Each typed lookup fails with an exception naming the field if the id is missing
 * or the view has a different type. unbind nulls every one of these fields and drops the target,
 * so a second unbind throws instead of clearing twice.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallOfflineSeachDetailFragment_ViewBinding<T extends MallOfflineSeachDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallOfflineSeachDetailFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType checks both that the view exists and that it has the expected
        // class.
        target.recy = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_recy, "field 'recy'", EmptyRecyclerView.class);
        target.mZhTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_zh_tv, "field 'mZhTv'", TextView.class);
        target.mNearTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_fujin_tv, "field 'mNearTv'", TextView.class);
        target.mZhiNTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_zn_tv, "field 'mZhiNTv'", TextView.class);
        target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_select_tv, "field 'mSelectTv'", TextView.class);
        target.refrelayout = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_smart, "field 'refrelayout'", SmartRefreshLayout.class);
        // Bound as a plain View, so no type check is made for it.
        target.mBgShadow = Utils.findRequiredView(source, R.id.bg_shadow, "field 'mBgShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached a second time only after target was cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recy = null;
        target.mZhTv = null;
        target.mNearTv = null;
        target.mZhiNTv = null;
        target.mSelectTv = null;
        target.refrelayout = null;
        target.mBgShadow = null;

        // Clearing the target is what makes the guard above reject a repeated unbind.
        this.target = null;
    }
}
