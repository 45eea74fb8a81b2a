/*
 * Binds the ten RecyclerViews of the member info choice layout to fields on a
 * MemberInfoChoiceFragment, using the Butter Knife Unbinder pattern. The constructor must run
 * after the layout is inflated, because it looks up every view by id in the given source view.
 * unbind() releases those references by setting each field to null. A binding can be unbound only
 * once.
 */
package com.valrorio.app.infomation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.zgph.R;

public class MemberInfoChoiceFragment_ViewBinding<T extends MemberInfoChoiceFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind(). Null afterwards, which is what the guard in
     * unbind() checks.
     */
    protected T target;

    @UiThread
    public MemberInfoChoiceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife throws if a required id is missing or its view is not a RecyclerView, so
        // the layout must hold all ten ids. The quoted field name is used only in that error
        // message.
        target.mContractRecy = Utils.findRequiredViewAsType(source, R.id.member_info_contract_recy, "field 'mContractRecy'", RecyclerView.class);
        target.mLabourRecy = Utils.findRequiredViewAsType(source, R.id.member_info_labour_recy, "field 'mLabourRecy'", RecyclerView.class);
        target.mTimeRecy = Utils.findRequiredViewAsType(source, R.id.member_info_time_recy, "field 'mTimeRecy'", RecyclerView.class);
        target.mVacationRecy = Utils.findRequiredViewAsType(source, R.id.member_info_vacation_recy, "field 'mVacationRecy'", RecyclerView.class);
        target.mAccumulationfundRecy = Utils.findRequiredViewAsType(source, R.id.member_info_accumulationfund_recy, "field 'mAccumulationfundRecy'", RecyclerView.class);
        target.mUnionRuleRecy = Utils.findRequiredViewAsType(source, R.id.member_info_union_rule_recy, "field 'mUnionRuleRecy'", RecyclerView.class);
        target.mWagesRecy = Utils.findRequiredViewAsType(source, R.id.member_info_wages_recy, "field 'mWagesRecy'", RecyclerView.class);
        target.mSkillRecy = Utils.findRequiredViewAsType(source, R.id.member_info_skill_recy, "field 'mSkillRecy'", RecyclerView.class);
        target.mStudyRecy = Utils.findRequiredViewAsType(source, R.id.member_info_study_recy, "field 'mStudyRecy'", RecyclerView.class);
        target.mInternetRecy = Utils.findRequiredViewAsType(source, R.id.member_info_internet_recy, "field 'mInternetRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() call reaches this line with a null target and fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContractRecy = null;
        target.mLabourRecy = null;
        target.mTimeRecy = null;
        target.mVacationRecy = null;
        target.mAccumulationfundRecy = null;
        target.mUnionRuleRecy = null;
        target.mWagesRecy = null;
        target.mSkillRecy = null;
        target.mStudyRecy = null;
        target.mInternetRecy = null;

        // Clearing the target last means a repeat call is rejected by the guard above.
        this.target = null;
    }
}
