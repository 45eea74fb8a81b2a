/*
 * Binds the feedback fragment's complete button and content edit text, and routes button clicks to
 * the fragment's onViewClicked. The button view is also kept in this binder's own field, so unbind
 * can detach the listener as well as null the fragment's fields.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class UserFeedbackFragment_ViewBinding<T extends UserFeedbackFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach the button: by the time the listener is removed,
     * target.btnComplete has already been nulled.
     */
    private View view_btn_complete;

    @UiThread
    public UserFeedbackFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so the error text names both;
        // castView then checks the type.
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        view_btn_complete = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnComplete = null;
        target.mEdtContent = null;

        // The anonymous listener captures target, so removing it stops the button from keeping the
        // fragment reachable.
        view_btn_complete.setOnClickListener(null);
        view_btn_complete = null;

        this.target = null;
    }
}
