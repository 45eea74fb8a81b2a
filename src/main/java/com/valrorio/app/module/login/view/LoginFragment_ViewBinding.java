/*
 * Butter Knife binding for the login fragment. The constructor fills the two input fields and
 * attaches debounced click handlers that call the target's toRegister, findPassword and toLogin.
 * Each clicked view is kept so that unbind can detach its listener. unbind nulls the inputs,
 * detaches all three listeners and drops the target, and it throws if called a second time.
 */
package com.valrorio.app.module.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * These three views are held only for unbind; the fragment does not receive them as fields.
     */
    private View view_tv_register;
    private View view_tv_find_password;
    private View view_btn_login;

    @UiThread
    public LoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view in turn, then saved in that view's own field.
        View view;
        target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mEdtMobile'", EditText.class);
        target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'toRegister'");
        view_tv_register = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_password, "method 'findPassword'");
        view_tv_find_password = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findPassword();
            }
        });
        // Like the other handlers, login goes through the debounced listener, so a second tap
        // before the re-enable callback runs is ignored.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'toLogin'");
        view_btn_login = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdtMobile = null;
        target.mEdtPassword = null;

        // Each listener is removed before its reference is cleared, so the views stop reaching the
        // target.
        view_tv_register.setOnClickListener(null);
        view_tv_register = null;
        view_tv_find_password.setOnClickListener(null);
        view_tv_find_password = null;
        view_btn_login.setOnClickListener(null);
        view_btn_login = null;

        this.target = null;
    }
}
