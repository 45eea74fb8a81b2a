/*
 * Binds four views of the order-detail layout into the fragment: the goods list, the refresh
 * container, the refund panel and its button. The binding is made from the given root view and
 * reset on unbind. The refund panel is bound only as a plain View.
 */
package com.valrorio.app.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellenia.zgph.R;
import com.valrorio.app.lib.view.AdapterLinearLayout;

public class OrderOrderDetailFragment_ViewBinding<T extends OrderOrderDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderOrderDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // AdapterLinearLayout comes from the app's own lib package and is bound like any other
        // required view.
        target.mGoodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mGoodsList'", AdapterLinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // Typed as plain View, so only generic View operations such as visibility changes are
        // available on the field.
        target.mOrderRefundPanelView = Utils.findRequiredViewAsType(source, R.id.ll_order_refund_panel, "field 'mOrderRefundPanelView'", View.class);
        // The refund button lives inside the refund panel area, under its own id.
        target.mOrderRefundBtn = Utils.findRequiredViewAsType(source, R.id.btn_order_refund, "field 'mOrderRefundBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if unbind already ran, because target was cleared then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mGoodsList = null;
        target.mRefreshLayout = null;
        target.mOrderRefundPanelView = null;
        target.mOrderRefundBtn = null;

        // Releases the fragment after its four fields are cleared.
        this.target = null;
    }
}
