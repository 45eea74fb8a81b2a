/*
 * Butter Knife binding for the shop activity fragment. The constructor finds the required
 * RecyclerView in the source view and assigns it to the target's field. unbind clears that field
 * and the target reference.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LabourShopActivityInfoFragment_ViewBinding<T extends LabourShopActivityInfoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LabourShopActivityInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecy = Utils.findRequiredViewAsType(source, R.id.labour_shop_activity_recy, "field 'mRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecy = null;

        this.target = null;
    }
}
