/*
 * Binds MallOfflineAddressAddFragment's views from its layout. It finds the area line and the
 * detail-address editor and casts them to LineViewText and LineViewEdit. Clicks on the area line
 * go to onViewClicked through a debouncing listener. unbind clears both fields and the listener
 * and drops the target.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewEdit;
import com.valrorio.appbase.view.lineview.LineViewText;

public class MallOfflineAddressAddFragment_ViewBinding<T extends MallOfflineAddressAddFragment> implements Unbinder {
    protected T target;

    private View mAreaView;

    @UiThread
    public MallOfflineAddressAddFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using this description in the error
        // message.
        view = Utils.findRequiredView(source, R.id.marea_line, "field 'mArea' and method 'onViewClicked'");
        target.mArea = Utils.castView(view, R.id.marea_line, "field 'mArea'", LineViewText.class);
        // Kept so unbind can detach the click listener later.
        mAreaView = view;
        // The debouncing listener drops rapid repeat clicks before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mEdit'", LineViewEdit.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mArea = null;
        target.mEdit = null;

        mAreaView.setOnClickListener(null);
        mAreaView = null;

        this.target = null;
    }
}
