/*
 * Shows the sampling survey screen. The title bar's back action finishes the screen, and two rows
 * each open a web collection page with their own title string and fixed address through
 * FragmentJumpUtil.toCollectWeb. The presenter is created in onStart and detached and dropped in
 * onStop, so it exists only between those calls. Statistics the presenter delivers to
 * setStatisticsData leave both statistics text views unchanged.
 */
package com.valrorio.app.infomation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.infomation.contract.UnionSampleContract;
import com.valrorio.app.infomation.contract.impl.UnionSamplePresenterImpl;
import com.valrorio.app.infomation.entity.SampleStatisticsEntity;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.weight.TopTitle;
import com.valrorio.app.util.FragmentJumpUtil;

public class UnionSampleFragment extends BaseFragment implements UnionSampleContract.View {

    /**
     * These fields are assigned by UnionSampleFragment_ViewBinding from the layout and set back to
     * null when it unbinds.
     */
    @BindView(R.id.top_title)
    TopTitle mTopTitle;
    @BindView(R.id.labour_coupons_info_lin)
    LinearLayout mLabourCouponsLin;
    @BindView(R.id.union_coupons_info_lin)
    LinearLayout mUnionCouponsLin;
    @BindView(R.id.tv_member_statistics)
    TextView mMemberStatisticsTv;
    @BindView(R.id.tv_company_statistics)
    TextView mCompanyStatisticsTv;

    /**
     * Null except between onStart and onStop.
     */
    private UnionSampleContract.Presenter mPresenter;

    public static UnionSampleFragment newInstance() {
        Bundle args = new Bundle();
        UnionSampleFragment fragment = new UnionSampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_union_sample;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        // The back action in the title bar closes this fragment.
        mTopTitle.setBackLisener(new TopTitle.BackLisener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        mLabourCouponsLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMemberSampleCollect();
            }
        });

        mUnionCouponsLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCompanySampleCollect();
            }
        });
    }

    /**
     * The member row pairs the member questionnaire title with the member survey page.
     */
    private void toMemberSampleCollect() {
        String title = getString(R.string.information_collect_type_questionnaire_member);
        String url = "https://survey.example/webpage/samplingsurveyworkermobile/index.html";
        toCollectWeb(title, url);
    }

    /**
     * The company row pairs the company questionnaire title with the company survey page.
     */
    private void toCompanySampleCollect() {
        String title = getString(R.string.information_collect_type_questionnaire_company);
        String url = "https://survey.example/webpage/samplingsurveymobile/index.html";
        toCollectWeb(title, url);
    }

    private void toCollectWeb(String webTitle, String url) {
        // Passes this fragment as the origin of the jump, together with the title, the address and
        // false.
        FragmentJumpUtil.toCollectWeb(this, webTitle, url, false);
    }

    @Override
    public void setStatisticsData(SampleStatisticsEntity statisticsEntity) {
        // 统计数字不显示
    }

    /**
     * Formats each count into the same label resource through its placeholder; for example,
     * memberCount "12" is substituted into the label, and the result is written to the member text
     * view.
     */
    private void showStatisticsCount(String memberCount, String companyCount) {
        setMemberStatisticsText(getString(R.string.information_collect_sample_statistics_label, memberCount));
        setCompanyStatisticsText(getString(R.string.information_collect_sample_statistics_label, companyCount));
    }

    private void setMemberStatisticsText(String text) {
        mMemberStatisticsTv.setText(text);
    }

    private void setCompanyStatisticsText(String text) {
        mCompanyStatisticsTv.setText(text);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new presenter is made on every start, so a stop followed by a start always works with
        // a fresh instance.
        mPresenter = new UnionSamplePresenterImpl(this);
    }

    @Override
    public void onStop() {
        // Detaches before the reference is dropped, so the presenter releases this view while it
        // still can be reached.
        mPresenter.detach();
        mPresenter = null;
        super.onStop();
    }

    @Override
    public void setPresenter(UnionSampleContract.Presenter presenter) {
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

}
