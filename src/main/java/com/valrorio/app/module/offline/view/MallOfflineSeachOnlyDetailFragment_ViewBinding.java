/*
 * Wires three views of the search-detail fragment's layout into that fragment's fields. The
 * constructor looks each view up by id in the given root view, and unbind later clears the fields.
 * Each instance can be unbound only once.
 */
package com.valrorio.app.module.offline.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

/**
 * The target type is generic, so a subclass of the fragment can reuse this binding for the same
 * fields.
 */
public class MallOfflineSeachOnlyDetailFragment_ViewBinding<T extends MallOfflineSeachOnlyDetailFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MallOfflineSeachOnlyDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // class; the quoted text names the field in that error.
        target.delEditTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_edit, "field 'delEditTv'", EditText.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
        target.mSeachTv = Utils.findRequiredViewAsType(source, R.id.mall_offline_seach_detail_tv, "field 'mSeachTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.delEditTv = null;
        target.back = null;
        target.mSeachTv = null;

        // Dropping the reference releases the fragment and marks this binding as used.
        this.target = null;
    }
}
