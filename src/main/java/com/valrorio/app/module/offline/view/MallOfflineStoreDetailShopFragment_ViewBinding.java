/*
 * Connects MallOfflineStoreDetailShopFragment's three view fields to the views in its inflated
 * layout, looked up by id, and clears them again. The constructor fails if any view is missing or
 * has the wrong type. unbind sets the three fields to null, along with its own target, and throws
 * if it is called a second time.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallOfflineStoreDetailShopFragment_ViewBinding<T extends MallOfflineStoreDetailShopFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallOfflineStoreDetailShopFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name goes into that error message.
        target.recy = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_shop_recy, "field 'recy'", RecyclerView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'mErrorLayout'", ErrorFrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_shop_smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the fragment's null checks on refreshLayout keep its methods from using
        // released views.
        target.recy = null;
        target.mErrorLayout = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
