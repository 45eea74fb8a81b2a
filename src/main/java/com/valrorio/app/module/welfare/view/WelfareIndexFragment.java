/*
 * Shows the welfare home list: a RecyclerView holding two fixed items, a banner item (type 6) at
 * index 0 and a "send warmth" item (type 7) at index 1, both built in initData. Banner data is
 * requested from WelfareIndexPresenter with amount 10, once in initData and again on each
 * pull-to-refresh. The presenter calls back setBannerResult, which stores the response and
 * replaces item 0's image list. Banner clicks read that stored response to find the web URL, and
 * send-warmth clicks open WelfareWarmFragment or the login flow. initView attaches the adapter
 * created in initData, so initData has to run first.
 */
package com.valrorio.app.module.welfare.view;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetWelfareIndexBannerListResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.StatusBarUtil;
import com.valrorio.app.module.utils.DpUtils;
import com.valrorio.app.module.welfare.contract.WelfareIndexContract;
import com.valrorio.app.module.welfare.contract.impl.WelfareIndexPresenter;
import com.valrorio.app.module.welfare.view.adpter.WelfareIndexAdp;
import com.valrorio.app.module.welfare.view.bean.WelfareBean;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WelfareIndexFragment extends BaseFragment implements WelfareIndexAdp.WelfareIndexListener , WelfareIndexContract.View {

    @BindView(R.id.welfare_index_recy) RecyclerView mWelfareRecy;
    @BindView(R.id.welfare_hide_title)
    RelativeLayout hiderel;
    @BindView(R.id.welfare_title_rel)
    RelativeLayout showrel;
    @BindView(R.id.welfare_show_title_tv)
    TextView showTitle;
    @BindView(R.id.welfare_hide_title_tv)
    TextView hideTitle;
    @BindView(R.id.labourindex_smart)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.view_status_bar)
    View mStatusBar;
    private WelfareIndexAdp welfareIndexAdp;
    /**
     * Keeps the order banner first, send-warmth second; setBannerResult writes to get(0) and
     * notifies position 0 on that basis.
     */
    private List<WelfareBean> mData = new ArrayList<>();
    private int mTopHeight = 0;
    private int newDy = 0;
    /**
     * Built with this fragment as its view at field initialisation; setPresenter ignores its
     * argument, so this instance is the only presenter used.
     */
    private WelfareIndexPresenter presenter = new WelfareIndexPresenter(this);
    /**
     * Latest banner response, kept so onBannerClick can map a clicked index back to its activity's
     * URL; each setBannerResult call replaces it, including with null.
     */
    private GetWelfareIndexBannerListResponse bannerListResponse;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare_index;
    }

    @Override
    protected TitleView initTitleView() {
        return null;
    }

    @Override
    protected void initData() {
       StatusBarUtil.setKeepStatusBar(getView(), mStatusBar, getHoldActivity(), true);
        // Alpha 0 makes the status bar background fully transparent at start; mutate() gives this
        // view its own drawable state, so other views sharing the drawable keep their alpha.
        mStatusBar.getBackground().mutate().setAlpha(0);
        mTopHeight = DpUtils.dp2px(getHolderActivity(), 120);
        // Runs exactly twice: i == 0 builds the banner item and i == 1 builds the send-warmth
        // item.
        for (int i = 0; i < 2; i++) {
            WelfareBean welfareBean = new WelfareBean();
            if (i == 0) {
                // banner item
                welfareBean.setType(6);
                List<String> imgs = new ArrayList<>();
                for (int j = 0; j < 3; j++) {
                }
                // The banner starts with an empty image list, which stays in place until a
                // non-empty banner response arrives.
                welfareBean.setImgs(imgs);
            } else  {
                // "send warmth" item
                welfareBean.setType(7);
                welfareBean.setLabel("商城购物直接抵扣");
                welfareBean.setTitle("送温暖");
            }
            mData.add(welfareBean);
        }
        welfareIndexAdp = new WelfareIndexAdp(getHolderActivity(), mData);
        welfareIndexAdp.setWelfareIndexListener(this);
        GetBannerListRequest rqd = new GetBannerListRequest();
        // Uses the same amount of 10 as the refresh handler, so both the first load and each
        // refresh request the same size of list.
        rqd.setAmount(10L);
        presenter.toRequsetBanner(rqd);
        // Only pull-to-refresh is active; onLoadMore has no body.
        mRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void initView() {
        mWelfareRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mWelfareRecy.setAdapter(welfareIndexAdp);
    }

    @Override
    protected void setEvent() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh sends the same request as initData; the refresh spinner is stopped in
                // dismissLoadingDialog.
                GetBannerListRequest rqd = new GetBannerListRequest();
                rqd.setAmount(10L);
                presenter.toRequsetBanner(rqd);
            }
        });
        mWelfareRecy.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
        mWelfareRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onSendWarm(WelfareBean bean) {
        // Logged-in users open the warmth screen in a frame activity; other users are sent to
        // login.
        if (isLogin())
            startFrameActivity(WelfareWarmFragment.class);
        else
            onToLogin();
    }

    @Override
    public void onBannerClick(int postion, int index) {
        // Opens a page only when a response is stored, its activity list is non-empty and the URL
        // at index is non-empty. For example, index 2 opens the URL of the third activity, titled
        // "详情" (details).
        if (bannerListResponse != null && bannerListResponse.getActivityList() != null && bannerListResponse.getActivityList().size() > 0 &&
                !TextUtils.isEmpty(bannerListResponse.getActivityList().get(index).getBannerResource().getUrl())) {
            FragmentJumpUtil.toWeb(getUsualFragment(), "详情", bannerListResponse.getActivityList().get(index).getBannerResource().getUrl());
        }
    }


    private void changedTitleBg(int dis, int totalDis) {
        int apl = dis * 255 / totalDis;
        if (apl > 122) {
            if (showrel.getVisibility() != View.INVISIBLE) {
                showrel.setVisibility(View.INVISIBLE);
            }
            if (hideTitle.getVisibility() != View.VISIBLE) {
                hideTitle.setVisibility(View.VISIBLE);
            }
            if (hideTitle.getVisibility() == View.VISIBLE)
                hideTitle.setTextColor(Color.argb(apl, 0, 0, 0));
        } else {
            if (showrel.getVisibility() != View.VISIBLE) {
                showrel.setVisibility(View.VISIBLE);
            }
            if (hideTitle.getVisibility() != View.INVISIBLE)
                hideTitle.setVisibility(View.INVISIBLE);
        }
        hiderel.getBackground().mutate().setAlpha(apl);
        mStatusBar.getBackground().mutate().setAlpha(apl);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }


    /**
     * Left empty because the presenter is already held in a field.
     */
    @Override
    public void setPresenter(WelfareIndexContract.Presenter presenter) {

    }

    @Override
    public void setBannerResult(GetWelfareIndexBannerListResponse data) {
        bannerListResponse = data;
        // A null or empty response leaves item 0's images as they were.
        if (data != null && data.getActivityList() != null && data.getActivityList().size() != 0) {
            List<String> imgs = new ArrayList<>();
            for (int i = 0; i < data.getActivityList().size(); i++) {
                // Picture URLs are collected in activity-list order, so image position i matches
                // activity i in onBannerClick. For example, three activities give URLs at
                // positions 0, 1 and 2.
                imgs.add(data.getActivityList().get(i).getBannerResource().getPictureUrl());
            }
            mData.get(0).setImgs(imgs);
            // Rebinds only the banner row; the send-warmth row is not redrawn.
            welfareIndexAdp.notifyItemChanged(0);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // mRefresh can already be null when the view binding has been unbound, so both finish
        // calls are skipped in that case.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadmore();
        }
    }
}
