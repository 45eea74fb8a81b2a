/*
 * Connects the payment-password fragment's fields and click handler to its layout for ButterKnife.
 * The constructor looks up the three password grids and the old-password row into the target's
 * fields and routes the confirm button to confirmClick. unbind reverses all of this and may run
 * only once per binding.
 */
package com.valrorio.app.module.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class UserAccountSetPayPasswordModifyFragment_ViewBinding<T extends UserAccountSetPayPasswordModifyFragment> implements Unbinder {
    protected T target;

    private View confirmBtnView;

    @UiThread
    public UserAccountSetPayPasswordModifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is missing or has
        // the wrong type, so layout mismatches show up at bind time.
        target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.gpv_old_psd, "field 'mOldPwd'", GridPasswordView.class);
        target.mNewPwd = Utils.findRequiredViewAsType(source,  R.id.gpv_new_psd, "field 'mNewPwd'", GridPasswordView.class);
        target.mCpNewPwd = Utils.findRequiredViewAsType(source,  R.id.gpv_new_cp_psd, "field 'mCpNewPwd'", GridPasswordView.class);
        target.mOldPwdLine = Utils.findRequiredViewAsType(source,  R.id.layout_old_pwd, "field 'mOldPwdLine'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmClick'");
        confirmBtnView = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // current one, so a quick double tap calls confirmClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mOldPwd = null;
        target.mNewPwd = null;
        target.mCpNewPwd =null;
        target.mOldPwdLine=null;

        // Removing the listener drops the button's reference to the fragment held through
        // confirmClick.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;

        this.target = null;
    }
}
