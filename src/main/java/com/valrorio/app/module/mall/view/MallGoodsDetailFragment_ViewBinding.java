/*
 * ButterKnife binding that fills the fragment's recyclerView and refreshLayout fields from the
 * inflated view when constructed and sets them back to null in unbind. The fragment must not use
 * those fields after unbind, and unbind may run only once per binding.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellenia.zgph.R;

public class MallGoodsDetailFragment_ViewBinding<T extends MallGoodsDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallGoodsDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mall_detail_recy, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was already cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
