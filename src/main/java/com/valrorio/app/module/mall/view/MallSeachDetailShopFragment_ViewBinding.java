/*
 * Binds the fragment's six annotated view fields when constructed: it finds each view by id in
 * source and assigns it to the field, throwing if a view is missing or of the wrong type, and
 * unbind sets them back to null.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallSeachDetailShopFragment_ViewBinding<T extends MallSeachDetailShopFragment> implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public MallSeachDetailShopFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.shopRecy = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_shop_recy, "field 'shopRecy'", EmptyRecyclerView.class);
        target.mShaiXuanTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_shop_select_tv, "field 'mShaiXuanTv'", TextView.class);
        target.mZhTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_shop_zh_tv, "field 'mZhTv'", TextView.class);
        target.mXlTv = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_shop_xl_tv, "field 'mXlTv'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_seach_detail_shop_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Looked up without a type check, since the field is a plain View.
        target.mBgShadow = Utils.findRequiredView(source, R.id.bg_shadow, "field 'mBgShadow'");

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.shopRecy = null;
        target.mShaiXuanTv = null;
        target.mZhTv = null;
        target.mXlTv = null;
        target.smartRefreshLayout = null;
        target.mBgShadow = null;

        this.target = null;
    }
}
