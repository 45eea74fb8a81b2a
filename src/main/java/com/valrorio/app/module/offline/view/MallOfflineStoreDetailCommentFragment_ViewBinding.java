/*
 * Looks up the comment list and its refresh container in the root view and stores them into the
 * comment fragment's fields. unbind resets both fields, and a second unbind call throws.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellenia.zgph.R;

public class MallOfflineStoreDetailCommentFragment_ViewBinding<T extends MallOfflineStoreDetailCommentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallOfflineStoreDetailCommentFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws during binding if the layout lacks this id or holds a different view type, naming
        // 'recy' in the message.
        target.recy = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_comment_recy, "field 'recy'", RecyclerView.class);
        // The pull-to-refresh container from the SmartRefreshLayout library, bound by its own id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_offline_store_detail_comment_smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, since target is nulled on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recy = null;
        target.refreshLayout = null;

        // Clearing the reference means later calls hit the check above.
        this.target = null;
    }
}
