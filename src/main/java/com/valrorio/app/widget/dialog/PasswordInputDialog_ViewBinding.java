/*
 * Binds the password dialog's root layout, close button and grid password view to the target's
 * fields, with taps on the root and the close button sent to target.onViewClicked. unbind clears
 * the three fields, detaches both listeners and nulls target, so a second unbind throws
 * IllegalStateException.
 */
package com.valrorio.app.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.widget.view.NewGridPasswordView;

public class PasswordInputDialog_ViewBinding<T extends PasswordInputDialog> implements Unbinder {
    protected T target;

    private View view_btn_close;
    private View view_layout_root;

    @UiThread
    public PasswordInputDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views are bound one by one, so a missing id makes findRequiredView throw before any
        // later field is set.
        view = Utils.findRequiredView(source, R.id.layout_root, "field 'mLayoutRoot' and method 'onViewClicked'");
        target.mLayoutRoot = Utils.castView(view, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        view_layout_root = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
        // castView checks the close view is an ImageView and throws if the layout uses another
        // type.
        target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", ImageView.class);
        view_btn_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is attached, so the password view only needs its field cleared in unbind.
        target.mGridPassWordView = Utils.findRequiredViewAsType(source, R.id.gpv_new_psd, "field 'mGridPassWordView'", NewGridPasswordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayoutRoot = null;
        target.mBtnClose = null;
        target.mGridPassWordView = null;

        // The stored views keep the listeners reachable after the target's fields are nulled,
        // which is why they are cleared here.
        view_btn_close.setOnClickListener(null);
        view_btn_close = null;
        view_layout_root.setOnClickListener(null);
        view_layout_root = null;

        this.target = null;
    }
}
