/*
 * Coupons screen for a logged-in user. It shows real-name verification status, the coupon amount,
 * the rules text and a paged coupon log in a `SmartRefreshLayout`. When logged in, `initData`
 * subscribes to the verification status, builds the request (size 10, start 0), requests the rules
 * and creates the adapter over `mData`. `initView` attaches that adapter and asks for the first
 * log page, and `onResume` asks for the coupon amount. Results return through `setCouponsListLog`,
 * `setCouponsCount` and `setCouponsRules`. Log results are merged into `mData` according to
 * whether the layout is currently refreshing or loading more.
 */
package com.valrorio.app.module.user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqMemberTUCouponsLogData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberTUCouponsLogData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.UserModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.user.adapter.UserCouponsAdp;
import com.valrorio.app.module.user.bean.Rule;
import com.valrorio.app.module.user.bean.UserInfoBean;
import com.valrorio.app.module.user.contract.UserCouponsContract;
import com.valrorio.app.module.user.contract.impl.UserCouponsPresenter;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserMyCouponsFragment extends BaseFragment implements UserCouponsContract.View {
    public UserMyCouponsFragment() {
    }

    @BindView(R.id.coupons_my_coupons)
    TextView mCouponsTv;
    @BindView(R.id.coupons_rules)
    TextView mRulesTv;
    @BindView(R.id.couons_recy)
    RecyclerView mRecy;
    @BindView(R.id.coupons_error_frame)
    ErrorFrameLayout mErrorFrame;
    @BindView(R.id.coupons_renzhen_tv)
    TextView mRenZhenTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The one list the adapter draws from. `setCouponsListLog` clears or extends it in place and
     * then notifies the adapter.
     */
    private List<UserMobileResMemberTUCouponsLogData> mData = new ArrayList<>();
    private UserCouponsAdp userCouponsAdp;
    private UserCouponsPresenter presenter = new UserCouponsPresenter(this);
    /**
     * Created only for a logged-in user. The refresh and load-more listeners test it for null and
     * end the gesture at once when it is missing.
     */
    private UserMobileReqMemberTUCouponsLogData reqData;
    private CustomProgressDialog dialg;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_mycoupons;
    }

    @Override
    protected void initData() {
        if (isLogin()) {
            // Verified users see a disabled "verified" label. Others see an enabled label that
            // opens the verification page from its click listener.
            UserHelper.getInstance().isIdCardAudit2()
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean mBoolean) throws Exception {
                            if (mBoolean) {
                                mRenZhenTv.setText("已实名认证");
                                mRenZhenTv.setEnabled(false);
                            } else {
                                mRenZhenTv.setText("马上进行实名认证");
                                mRenZhenTv.setEnabled(true);
                            }
                        }
                    });
            // Puts the layout into its refreshing state; `setCouponsListLog` reads that state to
            // decide whether to replace or append.
            mRefreshLayout.autoRefresh();
            reqData = new UserMobileReqMemberTUCouponsLogData();
            reqData.setSize(10l);
            reqData.setStart(0L);
            // The empty page stays visible until `setCouponsListLog` receives at least one coupon.
            mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
            presenter.toRequestCouponsRules();
            // The adapter holds `mData` itself, so later changes to the list appear once
            // `notifyDataSetChanged` runs.
            userCouponsAdp = new UserCouponsAdp(getHoldActivity(), mData);
        }
    }


    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mRecy.addItemDecoration(new ItemDecoration(getHoldActivity(), R.color.bg_divider_gray));
        mRecy.setAdapter(userCouponsAdp);
        // First log page, using the start 0 and size 10 set in `initData`.
        presenter.toRequestCouponsListLog(reqData);
    }

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (reqData == null) {
                    refreshlayout.finishLoadmore();
                    return;
                }
                // The next offset is the number of coupons already loaded. For example, 0, then 10,
                // then 20.
                reqData.setStart((long) mData.size());
                presenter.toRequestCouponsListLog(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (reqData == null) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                // Resetting start to 0 and size to 10 makes the reply a fresh first page, which
                // the refreshing branch of `setCouponsListLog` swaps in for the old rows.
                reqData.setStart(0l);
                reqData.setSize(10l);
                presenter.toRequestCouponsListLog(reqData);
            }
        });
        mRenZhenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to log in instead of to the verification page.
                if (!isLogin()) {
                    onToLogin();
                    return;
                }
                startFrameActivity(UserVerifyFragment.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coupon amount is requested again on every resume, so it reflects changes made while
        // the screen was hidden.
        presenter.toRequestCouponsCount();
    }

    @Override
    public void setPresenter(UserCouponsContract.Prestener presenter) {
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @OnClick(R.id.coupons_renzhen_tv)
    public void onClickRenzhen() {
        if (!isLogin()) {
            onToLogin();
        }
    }

    @Override
    public void setCouponsListLog(List<UserMobileResMemberTUCouponsLogData> results) {

        // A refresh clears the list before adding the results, and a load-more only appends; for
        // example, 10 loaded rows plus a 10-row load-more give 20. If neither state is active, the
        // results are not added, but the empty page and adapter are still updated.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            mData.clear();
            mData.addAll(results);
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadmore();
            mData.addAll(results);
        }

        if (mData.size() == 0) {
            mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
        } else {
            mErrorFrame.hideErrorPage();
        }
        userCouponsAdp.notifyDataSetChanged();
    }

    @Override
    public void setCouponsCount(UserMobileResMemberTUCouponsData result) {
        // The amount is passed to `PriceUtil.format` as a long.
        mCouponsTv.setText(PriceUtil.format(result.getTradeUnionCoupons().longValue()));
    }

    @Override
    public void setCouponsRules(String result) {
        // A null or empty rules string leaves the text as it was. Otherwise each parsed rule goes
        // on its own line, each followed by a newline.
        if (!TextUtils.isEmpty(result)) {
            List<Rule> rules = ParseUtil.parseArray(result, Rule.class);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < rules.size(); i++) {
                buffer.append(rules.get(i).getRule());
                buffer.append("\n");
            }
            mRulesTv.setText(buffer.toString());
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The refresh layout is null-checked before both indicators are finished, since the bound
        // field may no longer be set.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
        // `dialg` is only ever created by `showDialog`, so it may still be null here.
        if (dialg != null && dialg.isShowing()) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "操作中", false);
        } else {
            dialg.show();
        }
    }

    private boolean isRenZhen() {
        // True only when the stored user JSON parses and its `idCardAudit` equals "Done"; a failed
        // parse gives false.
        boolean isRZ = false;
        String json = UserModel.getInstance().getUser();
        UserInfoBean userInfoBean = ParseUtil.parseObject(json, UserInfoBean.class);
        if (userInfoBean != null) {
            isRZ = "Done".equals(userInfoBean.getIdCardAudit());
        }
        return isRZ;
    }
}
