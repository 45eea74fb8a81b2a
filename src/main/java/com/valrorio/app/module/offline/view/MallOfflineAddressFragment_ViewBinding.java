/*
 * Binds two click targets of MallOfflineAddressFragment and no fields. The add button calls
 * toAddAddress and the located-address button calls onClickAutoLocation, each through a debouncing
 * listener. Both views are kept only so unbind can detach their listeners. unbind then drops the
 * target, and a second call throws.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class MallOfflineAddressFragment_ViewBinding<T extends MallOfflineAddressFragment> implements Unbinder {
    protected T target;

    private View mAddAddressView;
    private View mAutoLocationView;

    @UiThread
    public MallOfflineAddressFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing, naming the method in the message.
        view = Utils.findRequiredView(source, R.id.btn_address_add, "method 'toAddAddress'");
        mAddAddressView = view;
        // Drops rapid repeat clicks, so one quick double tap opens the add screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddAddress();
            }
        });

        // The same local variable is reused, so the earlier view has to be stored in its field
        // first.
        view = Utils.findRequiredView(source, R.id.button, "method 'onClickAutoLocation'");
        mAutoLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAutoLocation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        mAddAddressView.setOnClickListener(null);
        mAddAddressView = null;
        mAutoLocationView.setOnClickListener(null);
        mAutoLocationView = null;

        this.target = null;
    }
}
