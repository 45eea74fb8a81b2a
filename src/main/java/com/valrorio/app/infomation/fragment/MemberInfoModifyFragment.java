/*
 * Edit screen for the user's member profile. It reuses a child MemberInfoFragment as the form and
 * fills it with the user's current data. When the activity is created, the presenter is asked for
 * the saved survey by mobile number and for a new survey by user id. It answers through
 * setUserSurvey and setNewSurvery, which copy the values into the child form, grey out several
 * fields and install a completion callback that toasts and closes the screen. The presenter is
 * detached in onDestroy.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.contract.MemberInfoModifyContract;
import com.valrorio.app.infomation.contract.impl.MemberInfoModifyPresenterImpl;
import com.valrorio.app.infomation.entity.AddUserSurveyDto;
import com.valrorio.app.infomation.entity.UserSurveyEntity;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.utils.UserHelper;

/**
 * Descriptions: 用户信息修改
 */
public class MemberInfoModifyFragment extends BaseFragment implements MemberInfoModifyContract.View {

    /**
     * Created at field initialisation with this fragment as its view. setPresenter ignores its
     * argument, so this instance is the only presenter used.
     */
    private MemberInfoModifyContract.Presenter mPresenter = new MemberInfoModifyPresenterImpl(this);
    private MemberInfoFragment mMemberInfoFragment;

    @Override
    public void setPresenter(MemberInfoModifyContract.Presenter presenter) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_info_modify;
    }

    @Override
    protected void initData() {
        // The child form is looked up by its container id. The field stays null until this runs,
        // and onStart plus both presenter callbacks use it without a null check.
        mMemberInfoFragment = (MemberInfoFragment) getChildFragmentManager().findFragmentById(R.id.fragment_member_info);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Two independent requests are sent. Their results arrive separately through setUserSurvey
        // and setNewSurvery, in whatever order the presenter delivers them.
        mPresenter.loadUserSurvey(UserModel.getInstance().getMobile());
        mPresenter.loadNewSurvery(UserHelper.getInstance().getUserInfo().getUid());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the submit label always reads as an edit action rather than the
        // child's own text.
        mMemberInfoFragment.mSubmitTv.setText("修改个人信息");
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    @Override
    public void setUserSurvey(UserSurveyEntity entity) {
        // The company name is passed twice, as the last unit name and as the current company name,
        // so both start equal.
        mMemberInfoFragment.setLastUnitName(entity.getCompanyName());

        mMemberInfoFragment.setCompanyName(entity.getCompanyName());
        mMemberInfoFragment.setLabourName(entity.getUnionName());
        mMemberInfoFragment.setAreaName(entity.getAreaName());

        mMemberInfoFragment.setNation(entity.getNation());
        mMemberInfoFragment.setPolity(entity.getPolitical());

        mMemberInfoFragment.setEducationalDegree(entity.getDegree());

        mMemberInfoFragment.setCensusType(entity.getCensusType());

        mMemberInfoFragment.setUserName(entity.getName());

        mMemberInfoFragment.setCertificateType(entity.getCertificateType());
        mMemberInfoFragment.setCertificateNo(entity.getCertificateNo());

        mMemberInfoFragment.setStreetName(entity.getTownStreet());

        // Name, phone, gender, certificate type and certificate number are drawn in the gray text
        // colour to set them apart from the other fields.
        int colorGray = getResources().getColor(R.color.text_gray);
        mMemberInfoFragment.setNameColor(colorGray);
        mMemberInfoFragment.setPhoneColor(colorGray);
        mMemberInfoFragment.setGenerColor(colorGray);
        mMemberInfoFragment.setCertificateTypeColor(colorGray);
        mMemberInfoFragment.setCertificateCardColor(colorGray);

        // Replaces any earlier callback. The child form invokes it to show a success toast and
        // close this screen.
        mMemberInfoFragment.setInfoCollectProcess(new MemberInfoCollectProcess() {
            @Override
            public void process() {
                showToast("修改个人信息成功");
                finish();
            }
        });
    }

    @Override
    public void setNewSurvery(AddUserSurveyDto entity) {
        mMemberInfoFragment.setNewInfo(entity);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy() so its late results do not reach this
        // fragment.
        mPresenter.detach();
        super.onDestroy();
    }
}
