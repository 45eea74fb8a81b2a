/*
 * Binds the about screen's tv_content view into the fragment's mContent field and clears that
 * field again on unbind.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class UserAboutFragment_ViewBinding<T extends UserAboutFragment> implements Unbinder {
    protected T target;

    @UiThread
    public UserAboutFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws at bind time, naming the field, if the layout has no tv_content or that view is
        // not a TextView.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null as its last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContent = null;

        this.target = null;
    }
}
