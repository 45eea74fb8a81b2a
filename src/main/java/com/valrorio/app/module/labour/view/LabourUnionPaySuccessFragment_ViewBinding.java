/*
 * Butter Knife binding for the pay-success fragment. The constructor binds the back text view as
 * mBackTv and routes its clicks to backToHome. unbind nulls the field, removes the click listener
 * and drops the target.
 */
package com.valrorio.app.module.labour.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LabourUnionPaySuccessFragment_ViewBinding<T extends LabourUnionPaySuccessFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View view_labour_paysuccess_back_tv;

    @UiThread
    public LabourUnionPaySuccessFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One view serves both the mBackTv field and the backToHome click, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.labour_paysuccess_back_tv, "field 'mBackTv' and method 'backToHome'");
        target.mBackTv = Utils.castView(view, R.id.labour_paysuccess_back_tv, "field 'mBackTv'", TextView.class);
        view_labour_paysuccess_back_tv = view;
        // The debouncing listener ignores further clicks until its re-enable callback has run on
        // the main thread, so a quick double tap calls backToHome once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBackTv = null;

        // Removing the listener ends the listener's reference to the target.
        view_labour_paysuccess_back_tv.setOnClickListener(null);
        view_labour_paysuccess_back_tv = null;

        this.target = null;
    }
}
