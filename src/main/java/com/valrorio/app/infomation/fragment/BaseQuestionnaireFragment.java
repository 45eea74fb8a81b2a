/*
 * Entry screen with two collection paths. Company information opens a web form. Member information
 * takes the user through login, then identity verification, then loading their survey. Login and
 * verification are activities started for result with request codes 1 and 2, and onActivityResult
 * resumes the chain only on RESULT_OK, so cancelling either step stops it. The presenter, injected
 * through setPresenter, answers isLogin and loads the survey by mobile number. The three view
 * callbacks open the member form, the draw screen or the result screen.
 */
package com.valrorio.app.infomation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.LuckResultActivity2;
import com.valrorio.app.infomation.LuckyPanActivity;
import com.valrorio.app.infomation.contract.InformationIndexContract;
import com.valrorio.app.infomation.entity.LuckResultEntity;
import com.valrorio.app.infomation.entity.WithdrawReqEntity;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.framework.BaseFragment;
import com.valrorio.app.module.login.LoginActivity;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserVerifyActivity;
import com.valrorio.app.module.weight.TopTitle;
import com.valrorio.app.util.FragmentJumpUtil;

import io.reactivex.functions.Consumer;

public class BaseQuestionnaireFragment extends BaseFragment implements InformationIndexContract.View, View.OnClickListener {
    private TopTitle mTopTitle;
    private LinearLayout mUintLin;
    private LinearLayout mMemberLin;
    private InformationIndexContract.Presenter mPresenter;

    public static BaseQuestionnaireFragment newInstance() {
        Bundle args = new Bundle();
        BaseQuestionnaireFragment fragment = new BaseQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only looks the views up; initEvent dereferences these fields, so it must run after this
     * method.
     */
    protected void initView(View view, Bundle savedInstanceState) {
        this.mTopTitle = (TopTitle) view.findViewById(R.id.common_title);
        this.mUintLin = (LinearLayout) view.findViewById(R.id.unit_info_lin);
        this.mMemberLin = (LinearLayout) view.findViewById(R.id.menber_info_lin);
    }

    protected int getLayoutId() {
        return R.layout.fragment_collection_base_questionnaire;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here rather than in initView.
        initEvent();
    }

    private void initEvent() {
        this.mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            public void onClick() {
                BaseQuestionnaireFragment.this.finish();
            }
        });
        this.mUintLin.setOnClickListener(this);
        this.mMemberLin.setOnClickListener(this);
    }

    /**
     * Request code 1 comes from toLogin and 2 from toVerify; any other code, or any result other
     * than OK, is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handleLoginBack();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            checkUserAudit();
        }
    }

    private void handleLoginBack() {
        // Re-checks login through the presenter instead of relying on RESULT_OK alone, so the
        // audit check runs only for a logged-in user.
        if (this.mPresenter.isLogin()) {
            checkUserAudit();
        }
    }

    public void needFillSurvey() {
        // Opens MemberInfoFragment so the survey can be filled in.
        FragmentJumpUtil.toFragment(getHoldingActivity(), MemberInfoFragment.class);
    }

    public void needDrawPrize(WithdrawReqEntity param) {
        LuckyPanActivity.start(getHoldingActivity(), param);
    }

    public void setUserPrize(LuckResultEntity mResultEntity) {
        // Forwards the given result straight to the result activity without changing it.
        LuckResultActivity2.start(getHoldingActivity(), mResultEntity);
    }

    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        // Returns null, so this screen supplies no usual view operator.
        return null;
    }

    public void setPresenter(InformationIndexContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.unit_info_lin) {
            onCompanyInfoCollectClick();
        } else if (v.getId() == R.id.menber_info_lin) {
            onMemberInfoCollectClick();
        }
    }

    private void onCompanyInfoCollectClick() {
        // The company form opens in CollectWebFragment with a fixed address and the company-type
        // title string; the final argument is passed as false.
        FragmentJumpUtil.toFragment(getHoldingActivity(), CollectWebFragment.class, getString(R.string.information_collect_type_company), "https://collect.example/webpage/informationmobile/index.html", false);
    }

    private void onMemberInfoCollectClick() {
        // A user who is not logged in goes to login first; handleLoginBack picks the chain back up
        // when login returns OK.
        if (this.mPresenter.isLogin()) {
            checkUserAudit();
        } else {
            toLogin();
        }
    }

    private void checkUserAudit() {
        // Only the emitted Boolean is handled. True continues to the survey, and false sends the
        // user to verification, whose OK result returns here through request code 2.
        UserHelper.getInstance().isIdCardAudit2().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    BaseQuestionnaireFragment.this.toCollectMemberInfo();
                } else {
                    BaseQuestionnaireFragment.this.toVerify();
                }
            }
        });
    }

    private void toCollectMemberInfo() {
        // Loads the survey keyed by the stored mobile number; the screen that follows depends on
        // which view callback the presenter then invokes.
        this.mPresenter.loadUserSurvey(UserModel.getInstance().getMobile());
    }

    private void toVerify() {
        Intent intent = new Intent(getHoldingActivity(), UserVerifyActivity.class);
        // Request code 2 routes the result back into checkUserAudit, so the audit is checked again
        // after verification.
        startActivityForResult(intent, 2);
    }

    private void toLogin() {
        Intent intent = new Intent(getHoldingActivity(), LoginActivity.class);
        // Request code 1 routes the result to handleLoginBack.
        startActivityForResult(intent, 1);
    }
}
