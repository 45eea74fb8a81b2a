/*
 * Connects MallSearchHistoryFragment's fields to the views in source. It routes clicks on three
 * views to seachclick, clearHis and finishCurrent through debounced listeners. The search text and
 * the clear button each serve as both a field and a click target. Each is looked up once, cast to
 * TextView for the field and kept for its listener. unbind clears the four fields, detaches the
 * three listeners and nulls target, after which a second call throws.
 */
package com.valrorio.app.module.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class MallSearchHistoryFragment_ViewBinding<T extends MallSearchHistoryFragment> implements Unbinder {
    protected T target;

    private View seachView;
    private View clearView;
    private View backView;

    @UiThread
    public MallSearchHistoryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The description names both the field and the method, so a missing view reports every
        // binding that needs it.
        View view = Utils.findRequiredView(source, R.id.index_search_his_search_tv, "field 'mSeachTv' and method 'seachclick'");
        // The cast checks the already-found view's type; it fails if the view is not a TextView.
        target.mSeachTv = Utils.castView(view, R.id.index_search_his_search_tv, "field 'mSeachTv'", TextView.class);
        seachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seachclick();
            }
        });
        // Plain field bindings with no listeners, so they have no kept view to clean up in unbind.
        target.editText = Utils.findRequiredViewAsType(source, R.id.index_search_his_search_edit, "field 'editText'", EditText.class);
        target.maxListView = Utils.findRequiredViewAsType(source, R.id.index_seach_his_list, "field 'maxListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.index_search_his_clear_btn, "field 'mClearTv' and method 'clearHis'");
        target.mClearTv = Utils.castView(view, R.id.index_search_his_clear_btn, "field 'mClearTv'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearHis();
            }
        });
        // The back view has only a click binding and no field, so unbind only detaches its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'finishCurrent'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishCurrent();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings as already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSeachTv = null;
        target.editText = null;
        target.maxListView = null;
        target.mClearTv = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the fragment.
        seachView.setOnClickListener(null);
        seachView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
