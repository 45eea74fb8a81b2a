/*
 * ButterKnife binding for the address picker: the constructor finds the list, the refresh layout
 * and the add button in the given view and writes them into the fragment's fields. It also routes
 * add-button clicks to toAddAddress. unbind undoes all of this and may run only once.
 */
package com.valrorio.app.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSelectAddressFragment_ViewBinding<T extends OrderSelectAddressFragment> implements Unbinder {

    protected T target;

    private View btnAddView;

    @UiThread
    public OrderSelectAddressFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // Each required lookup throws, naming the field, if the id is absent or has the wrong
        // type.
        target.mAddressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mAddressList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        View view = Utils.findRequiredView(source, R.id.btn_address_add, "field 'mBtnAdd' and method 'toAddAddress'");
        target.mBtnAdd = Utils.castView(view, R.id.btn_address_add, "field 'mBtnAdd'", Button.class);
        // Kept so unbind can remove the click listener it installs here.
        btnAddView = view;
        // The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toAddAddress();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        target.mAddressList = null;
        target.mRefreshLayout = null;
        target.mBtnAdd = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;

        this.target = null;
    }
}
