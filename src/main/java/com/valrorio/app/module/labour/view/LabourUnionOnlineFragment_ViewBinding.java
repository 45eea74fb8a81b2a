/*
 * Assigns the three views LabourUnionOnlineFragment uses, its grid, refresh layout and error
 * frame, from the inflated layout, and clears them on unbind. Each lookup throws
 * IllegalStateException if its id is missing or the view has another type.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LabourUnionOnlineFragment_ViewBinding<T extends LabourUnionOnlineFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LabourUnionOnlineFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.labouronlinde_recy, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
    }

    /**
     * Nulls the three fields so the fragment drops its views. target is nulled last, so a second
     * call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.mErrorFrame = null;

        this.target = null;
    }
}
