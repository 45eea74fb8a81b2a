/*
 * Connects MallSeachOnlineShopGoodsFragment to its layout. The constructor finds the edit box
 * inside source and stores it in target.mEdit. It gives the back view and the search text
 * debounced listeners that call finishCurrent and onClickSeach. Both clickable views are kept in
 * fields so that unbind can detach their listeners. unbind clears every reference and may succeed
 * only once.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.DelEditText;

public class MallSeachOnlineShopGoodsFragment_ViewBinding<T extends MallSeachOnlineShopGoodsFragment> implements Unbinder {
    protected T target;

    private View backView;
    private View seachView;

    @UiThread
    public MallSeachOnlineShopGoodsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup: it fails with an error naming field 'mEdit' if the id is absent or
        // the view is not a DelEditText.
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.mall_ph_seach_detail_edit, "field 'mEdit'", DelEditText.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
        backView = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap calls
        // finishCurrent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishCurrent();
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_ph_seach_detail_tv, "method 'onClickSeach'");
        seachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSeach();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdit = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the fragment.
        backView.setOnClickListener(null);
        backView = null;
        seachView.setOnClickListener(null);
        seachView = null;

        // Cleared last; this null is exactly what the guard above tests on a repeat call.
        this.target = null;
    }
}
