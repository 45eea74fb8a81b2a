/*
 * Shows the user's warmth coupon total, the rules for earning it and the user's real-name
 * verification status. initData asks the presenter for the rules once. Each onResume shows the
 * loading dialog, checks the ID audit asynchronously for logged-in users and requests the coupon
 * total. The presenter reports back through setWarmRulesResult, which joins the parsed rules into
 * the tip text, and setWarmCouponsResult, which formats the total. The title's right button opens
 * the user's coupon list, the verify label opens verification or login, and onDestroy detaches the
 * presenter.
 */
package com.valrorio.app.module.welfare.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.user.bean.Rule;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.user.view.UserMyCouponsFragment;
import com.valrorio.app.module.user.view.UserVerifyFragment;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.welfare.contract.WelfareWarmContract;
import com.valrorio.app.module.welfare.contract.impl.WelfareWarmPresenter;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.view.title.TitleView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WelfareWarmFragment extends BaseFragment implements WelfareWarmContract.View {

    @BindView(R.id.welfare_warm_count)
    TextView mWarmCountTv;
    @BindView(R.id.welfare_warm_tip)
    TextView mRulesTv;
    @BindView(R.id.welfare_face_check_tv) TextView mRenZhenTv;
    @BindView(R.id.welfare_warm_rule1)
    TextView mTipTv;
    /**
     * Built with this fragment as its view and detached in onDestroy; setPresenter leaves it
     * unchanged.
     */
    private WelfareWarmPresenter presenter = new WelfareWarmPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_warm;
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        // The right title button is drawn in gray and opens the user's coupon list.
        title.getRightTextBtn().setTextColor(getHoldActivity().getResources().getColor(R.color.text_gray));
        title.getRightTextBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFrameActivity(UserMyCouponsFragment.class);
            }
        });
    }

    @Override
    protected TitleView initTitleView() {
        // Uses the title bar in this fragment's layout with id common_title.
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoadingDialog();
        if(isLogin()) {
            // The audit check is asynchronous, so the verification label is updated in accept()
            // after onResume has returned.
            UserHelper.getInstance().isIdCardAudit2().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean mBoolean) throws Exception {
                    // Verified users get coupons requested, and the label reads "已实名认证" (real-name
                    // verified). The label is disabled, so it no longer starts verification.
                    if (mBoolean) {
                        presenter.toRequestCoupons();
                        mRenZhenTv.setText("已实名认证");
                        mRenZhenTv.setEnabled(false);
                    } else {
                        // Unverified users see the prompt "马上进行实名认证" (verify now), and the label
                        // is made visible.
                        mRenZhenTv.setText("马上进行实名认证");
                        mRenZhenTv.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
// Runs on every resume, whether or not the user is logged in.
presenter.toRequestCoupons();
    }

    @Override
    protected void initData() {
        // Rules are requested once per initData, while coupons are reloaded on every resume.
        presenter.toRequestWarmRules();

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @OnClick(R.id.welfare_face_check_tv)
    public void onShiBieClick(){
        // Verification requires login; other users are sent to login first.
        if(isLogin()) {
            startFrameActivity(UserVerifyFragment.class);
        } else {
            onToLogin();
        }
    }
    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }


    @Override
    public void setPresenter(WelfareWarmContract.Prestener presenter) {

    }

    @Override
    public void setWarmRulesResult(String result) {
        // A null or empty result leaves the tip text unchanged.
        if (!TextUtils.isEmpty(result)) {
            List<Rule> rules = ParseUtil.parseArray(result, Rule.class);
            // Each rule is followed by a newline. For example, rules "A" and "B" produce "A\nB\n".
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < rules.size(); i++) {
                buffer.append(rules.get(i).getRule());
                buffer.append("\n");
            }
            mTipTv.setText(buffer.toString());
        }
    }

    @Override
    public void setWarmCouponsResult(UserMobileResMemberTUCouponsData results) {
        // The coupon total is converted to a long before PriceUtil formats it for display.
        mWarmCountTv.setText(PriceUtil.format(results.getTotalTradeUnionCoupons().longValue()));
    }
    private boolean isRenZhen() {
        String json = UserModel.getInstance().getUser();
        UserInfoBean userInfoBean = ParseUtil.parseObject(json, UserInfoBean.class);
        boolean isRZ = false;
        if (userInfoBean != null) {
            isRZ = "Done".equals(userInfoBean.getIdCardAudit());
        }
        return isRZ;
    }
}
