/*
 * Pulls the tab indicator and the orders ViewPager out of the root view into the order-centre
 * fragment's fields, and clears them on unbind. A second unbind throws.
 */
package com.valrorio.app.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderOrderCenterFragment_ViewBinding<T extends OrderOrderCenterFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderOrderCenterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // MagicIndicator is the tab strip library's view; binding fails if R.id.indicator is
        // missing or of another type.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        // The pager that holds the order list pages, bound by vp_orders_list.
        target.mViewPagerOrdersListFragment = Utils.findRequiredViewAsType(source, R.id.vp_orders_list, "field 'mViewPagerOrdersListFragment'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Blocks a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIndicator = null;
        target.mViewPagerOrdersListFragment = null;

        // Nulling target marks the binding as spent.
        this.target = null;
    }
}
