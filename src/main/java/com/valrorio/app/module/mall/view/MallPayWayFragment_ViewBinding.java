/*
 * Binds three view fields of the fragment and wires the back button to its back method when
 * constructed. unbind reverses both steps, clearing the fields and removing the click listener.
 * The back view is kept in view_back because unbind needs it to detach that listener.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellenia.zgph.R;
import com.valrorio.app.widget.ErrorFrameLayout;

public class MallPayWayFragment_ViewBinding<T extends MallPayWayFragment> implements Unbinder {
    protected T target;

    private View view_back;

    @UiThread
    public MallPayWayFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mErrorFrame = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'mErrorFrame'", ErrorFrameLayout.class);
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.mall_payway_recy, "field 'mRecy'", RecyclerView.class);
        // The quoted text names the bound method in the error thrown if the back view is missing.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view_back = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshLayout = null;
        target.mErrorFrame = null;
        target.mRecy = null;

        // Removing the listener drops the anonymous class's reference to target, so the view can
        // no longer call back() on a released fragment.
        view_back.setOnClickListener(null);
        view_back = null;

        this.target = null;
    }
}
