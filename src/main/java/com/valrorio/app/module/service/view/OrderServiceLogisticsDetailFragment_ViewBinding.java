/*
 * Connects the fragment's six annotated view fields to the views with matching ids inside a given
 * root view, and clears them again on unbind(). findRequiredViewAsType fails with an exception
 * naming the field if a view is missing or has the wrong type, so the layout must contain all six
 * ids. The binding keeps the target until unbind() clears it.
 */
package com.valrorio.app.module.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.EmptyRecyclerView;

public class OrderServiceLogisticsDetailFragment_ViewBinding<T extends OrderServiceLogisticsDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrderServiceLogisticsDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerViewLogistics = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'mRecyclerViewLogistics'", EmptyRecyclerView.class);
        target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
        target.mTvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogisticsStatus'", TextView.class);
        target.mTvLogisticsCorp = Utils.findRequiredViewAsType(source, R.id.tv_logistics_corp, "field 'mTvLogisticsCorp'", TextView.class);
        target.mTvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'mTvLogisticsNumber'", TextView.class);
        target.mTvLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_phone, "field 'mTvLogisticsPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerViewLogistics = null;
        target.mImgLogo = null;
        target.mTvLogisticsStatus = null;
        target.mTvLogisticsCorp = null;
        target.mTvLogisticsNumber = null;
        target.mTvLogisticsPhone = null;

        // Dropping the target reference releases the fragment and marks this binding as cleared
        // for the check above.
        this.target = null;
    }
}
