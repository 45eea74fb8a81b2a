/*
 * Binds the eighteen views of the member information form to fields on a MemberInfoFragment: edit
 * rows, select rows, a unit list, the submit text, the title bar and a frame for choice content.
 * The constructor needs the inflated layout as its source. unbind() nulls every field and then the
 * target, so it may be called only once.
 */
package com.valrorio.app.infomation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;
import com.valrorio.app.module.weight.LineEditView;
import com.valrorio.app.module.weight.LineSelectView;
import com.valrorio.app.widget.view.TitleViewWhite;

public class MemberInfoFragment_ViewBinding<T extends MemberInfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses it to tell whether the binding was
     * already released.
     */
    protected T target;

    @UiThread
    public MemberInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mUnitLev = Utils.findRequiredViewAsType(source, R.id.member_info_unit_lev, "field 'mUnitLev'", LineEditView.class);
        target.mLabourLev = Utils.findRequiredViewAsType(source, R.id.member_info_labour_lev, "field 'mLabourLev'", LineEditView.class);
        target.mNameLev = Utils.findRequiredViewAsType(source, R.id.member_info_name_lev, "field 'mNameLev'", LineEditView.class);
        // Despite the Lsv suffix, this gender field is cast to LineEditView, so the layout element
        // with this id must be that type, or the lookup throws.
        target.mGenerLsv = Utils.findRequiredViewAsType(source, R.id.member_info_gender_lsv, "field 'mGenerLsv'", LineEditView.class);
        target.mNationLsv = Utils.findRequiredViewAsType(source, R.id.member_info_nation_lsv, "field 'mNationLsv'", LineSelectView.class);
        target.mPolityLsv = Utils.findRequiredViewAsType(source, R.id.member_info_polity_lsv, "field 'mPolityLsv'", LineSelectView.class);
        target.mEducationalLsv = Utils.findRequiredViewAsType(source, R.id.member_info_educational_lsv, "field 'mEducationalLsv'", LineSelectView.class);
        // The certificate type field is also bound as a LineEditView even though its id ends in
        // _lsv; the declared class, not the name, decides what the layout must hold.
        target.mCertificateTypeLsv = Utils.findRequiredViewAsType(source, R.id.member_info_certificate_type_lsv, "field 'mCertificateTypeLsv'", LineEditView.class);
        // The field name ends in Lsv while the id ends in _lev. The two need not match, but both
        // must be kept in step with the layout and the fragment when either is renamed.
        target.mCertificateCardLsv = Utils.findRequiredViewAsType(source, R.id.member_info_certificate_card_lev, "field 'mCertificateCardLsv'", LineEditView.class);
        target.mRegistryLsv = Utils.findRequiredViewAsType(source, R.id.member_info_registry_lsv, "field 'mRegistryLsv'", LineSelectView.class);
        target.mUnitRecy = Utils.findRequiredViewAsType(source, R.id.member_info_unit_recy, "field 'mUnitRecy'", RecyclerView.class);
        target.mUnitRecyLin = Utils.findRequiredViewAsType(source, R.id.member_info_unit_recy_lin, "field 'mUnitRecyLin'", LinearLayout.class);
        target.mSubmitTv = Utils.findRequiredViewAsType(source, R.id.member_info_submit_tv, "field 'mSubmitTv'", TextView.class);
        // The title bar uses the shared common_title id, so it must be a TitleViewWhite in this
        // layout.
        target.mToptitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mToptitle'", TitleViewWhite.class);
        target.mPhoneLev = Utils.findRequiredViewAsType(source, R.id.member_info_phone_lev, "field 'mPhoneLev'", LineEditView.class);
        target.mAreaInfoLsv = Utils.findRequiredViewAsType(source, R.id.member_info_area_lsv, "field 'mAreaInfoLsv'", LineSelectView.class);
        // The street field is cast to LineSelectView even though its id ends in _lev.
        target.mStreetLsv = Utils.findRequiredViewAsType(source, R.id.member_info_street_lev, "field 'mStreetLsv'", LineSelectView.class);
        target.mChoiceFrame = Utils.findRequiredViewAsType(source, R.id.member_choice_content, "field 'mChoiceFrame'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws when bindings were already cleared, so callers must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUnitLev = null;
        target.mLabourLev = null;
        target.mNameLev = null;
        target.mGenerLsv = null;
        target.mNationLsv = null;
        target.mPolityLsv = null;
        target.mEducationalLsv = null;
        target.mCertificateTypeLsv = null;
        target.mCertificateCardLsv = null;
        target.mRegistryLsv = null;
        target.mUnitRecy = null;
        target.mUnitRecyLin = null;
        target.mSubmitTv = null;
        target.mToptitle = null;
        target.mPhoneLev = null;
        target.mAreaInfoLsv = null;
        target.mStreetLsv = null;
        target.mChoiceFrame = null;

        // Dropping the target after the fields are nulled makes any later unbind() hit the guard
        // above.
        this.target = null;
    }
}
