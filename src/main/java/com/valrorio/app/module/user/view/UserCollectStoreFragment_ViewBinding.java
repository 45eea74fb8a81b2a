/*
 * Binds the recycler view, refresh layout and error frame of UserCollectStoreFragment into its
 * fields and releases them on unbind, in the same way as the goods list binding.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;

public class UserCollectStoreFragment_ViewBinding<T extends UserCollectStoreFragment> implements Unbinder {
    protected T target;

    @UiThread
    public UserCollectStoreFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The recycler id here is fragment_store_recy, while refresh_layout and error_frame have
        // the same id names as in the goods list layout.
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.fragment_store_recy, "field 'mRecy'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind runs twice, since target is set to null only at the very end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecy = null;
        target.mRefreshLayout = null;
        target.mErrorFrame = null;

        this.target = null;
    }
}
