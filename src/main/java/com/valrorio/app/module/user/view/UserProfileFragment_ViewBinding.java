/*
 * Connects UserProfileFragment's annotated fields and click handlers to the views of an inflated
 * layout through ButterKnife's Unbinder contract. The constructor looks up each required view by
 * ID, stores it on the target, and attaches debouncing click listeners that call toSelectGender,
 * toSecurity and takeHeadIcon. It keeps the three clicked views so unbind can detach their
 * listeners and null every bound field. unbind may run only once per binding.
 */
package com.valrorio.app.module.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.appbase.view.lineview.LineViewEdit;
import com.valrorio.appbase.view.lineview.LineViewText;
import com.meg7.widget.CircleImageView;

public class UserProfileFragment_ViewBinding<T extends UserProfileFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    protected T target;

    private View genderView;
    private View securityView;
    private View headIconView;

    @UiThread
    public UserProfileFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup fails with an exception if the ID is absent or the view has another
        // type. The quoted text names the field in that error.
        target.mImgHeadIcon = Utils.findRequiredViewAsType(source, R.id.profile_img_icon, "field 'mImgHeadIcon'", CircleImageView.class);
        target.mLnvAccount = Utils.findRequiredViewAsType(source, R.id.mine_profile_lnv_account, "field 'mLnvAccount'", LineViewText.class);
        target.mLnvEdtName = Utils.findRequiredViewAsType(source, R.id.mine_profile_lnv_nickname, "field 'mLnvEdtName'", LineViewEdit.class);
        target.mLnvIdVerify = Utils.findRequiredViewAsType(source, R.id.user_profile_verify, "field 'mLnvIdVerify'", LineViewText.class);
        // The gender row is both a bound field and a click target, so it is looked up once, then
        // cast, and the raw view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.mine_profile_lnv_gender, "field 'mLnvGender' and method 'toSelectGender'");
        target.mLnvGender = Utils.castView(view, R.id.mine_profile_lnv_gender, "field 'mLnvGender'", LineViewText.class);
        genderView = view;
        // The debouncing listener ignores a click that follows another one too closely, which
        // keeps double taps from opening the gender picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelectGender();
            }
        });
        target.mLnvBirthday = Utils.findRequiredViewAsType(source, R.id.mine_profile_lnv_birthday, "field 'mLnvBirthday'", LineViewText.class);
        target.mLnvWorkerAudit = Utils.findRequiredViewAsType(source, R.id.user_worker_verify, "field 'mLnvWorkerAudit'", LineViewText.class);
        target.mLnvLabourUnion = Utils.findRequiredViewAsType(source, R.id.mine_profile_lnv_labour_union, "field 'mLnvLabourUnion'", LineViewText.class);
        // The security and avatar views are click targets only, so the target gets no field for
        // them.
        view = Utils.findRequiredView(source, R.id.user_profile_security, "method 'toSecurity'");
        securityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSecurity();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_layout_icon, "method 'takeHeadIcon'");
        headIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takeHeadIcon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgHeadIcon = null;
        target.mLnvAccount = null;
        target.mLnvEdtName = null;
        target.mLnvIdVerify = null;
        target.mLnvGender = null;
        target.mLnvBirthday = null;
        target.mLnvWorkerAudit = null;
        target.mLnvLabourUnion = null;

        // Removing the listeners stops these views from holding the fragment through the click
        // callbacks.
        genderView.setOnClickListener(null);
        genderView = null;
        securityView.setOnClickListener(null);
        securityView = null;
        headIconView.setOnClickListener(null);
        headIconView = null;

        this.target = null;
    }
}
