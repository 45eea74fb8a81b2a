/*
 * Lists offline merchants inside a pull-to-refresh layout. They are either search results for a
 * keyword or, when the keyword is empty, recommended merchants. The keyword comes from getInstence
 * through the fragment arguments, or later from seachSeller. Each refresh asks
 * OfflineSeachSelleresPresenter for one of the two lists, and the presenter answers through the
 * View callbacks, which replace the adapter's rows and end the refresh animation. Tapping a
 * merchant opens MallOfflineSeachSellerDetailFragment with that SellerBean.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.offline.adpater.MallOfflineSellerAdp;
import com.valrorio.app.module.offline.bean.SellerBean;
import com.valrorio.app.module.offline.contract.OfflineSeachSelleresContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineSeachSelleresPresenter;
import com.valrorio.app.module.utils.ListViewUtils;
import com.valrorio.app.module.weight.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 线下商户
 */
public class MallOfflineSeachSelleresFragment extends BaseFragment implements OfflineSeachSelleresContract.View{
    @BindView(R.id.seller_recy)
    EmptyRecyclerView mRecy;
    @BindView(R.id.seller_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created with this fragment as its view and detached in onDestroy; setPresenter does not
     * replace it.
     */
    private OfflineSeachSelleresContract.Presenter mPresenter = new OfflineSeachSelleresPresenter(this);

    private MallOfflineSellerAdp mAdp;

    private static final String ARG_KEY_STR = "keyStr";

    private String keyStr;
    /**
     * Sets the keyword on the new instance and keeps it in its arguments. Null or empty means
     * recommended merchants are shown instead of search results.
     */
    public static MallOfflineSeachSelleresFragment getInstence(String keyStr){
        // Writing the keyword into the arguments as well lets it survive re-creation of the
        // fragment, when the field set here is lost.
        MallOfflineSeachSelleresFragment mallOfflineSeachDetailFragment = new MallOfflineSeachSelleresFragment();
        mallOfflineSeachDetailFragment.keyStr = keyStr;
        Bundle args = new Bundle();
        args.putString(ARG_KEY_STR, keyStr);
        mallOfflineSeachDetailFragment.setArguments(args);
        return mallOfflineSeachDetailFragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_seach_seller;
    }

    @Override
    protected void initData() {
        // Created before initView, which attaches it to the list.
        mAdp = new MallOfflineSellerAdp(getHoldActivity());

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Reads the keyword back from the arguments, which also covers re-creation. With no
            // arguments, the field keeps whatever value it had.
            keyStr = getArguments().getString(ARG_KEY_STR);
        }
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mRecy.addItemDecoration(new ItemDecoration(getHoldActivity(), R.color.bg_divider_gray));
        mRecy.setAdapter(mAdp);
        ListViewUtils.setDefaultEmpty(mRecy);
        // Starts a refresh that runs onRefresh from setEvent, which picks the request by keyStr.
        mRefreshLayout.autoRefresh();
        // Load more is off, so results normally arrive while refreshing and replace the list.
        mRefreshLayout.setEnableLoadMore(false);
        // With an empty keyword, the recommended list is also requested directly here.
        if(TextUtils.isEmpty(keyStr)){
            mPresenter.toRequestRecommentMerchantVaildShops();
        }


    }

    @Override
    protected void setEvent() {
        mAdp.setSellerClickListener(new MallOfflineSellerAdp.SellerClickListener() {
            @Override
            public void onItemClick(SellerBean bean) {
                Intent intent = new Intent();
                intent.putExtra("storebaseinfo", bean);
                // The tapped SellerBean goes under the storebaseinfo extra to the seller detail
                // screen.
                startFrameActivity(MallOfflineSeachSellerDetailFragment.class, intent);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Null and "" both count as empty, so seachSeller("") switches the list back to
                // recommended merchants on the next refresh.
                if (!TextUtils.isEmpty(keyStr)) {
                    mPresenter.toRequestSeachRecommentShops(keyStr);
                } else {
                    mPresenter.toRequestRecommentMerchantVaildShops();
                }

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

        });

    }

    public void seachSeller(String key) {
        // Kept so that onRefresh sends this search, and its results replace the list as the
        // first load's do. A later pull-to-refresh repeats it.
        keyStr=key;
        if (getArguments() != null) {
            getArguments().putString(ARG_KEY_STR, key);
        }
        mRefreshLayout.autoRefresh();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return null;
    }

    @Override
    public void setPresenter(OfflineSeachSelleresContract.Presenter presenter) {

    }

    /**
     * Results replace the list while a refresh is running and are appended while loading more. If
     * neither is active, they are dropped. Both finish calls follow, so whichever animation ran is
     * stopped.
     */
    @Override
    public void setRecommentMerchantResults(List<SellerBean> results) {
        if (mRefreshLayout.isRefreshing()) {
            mAdp.setDatas(results);
        } else if (mRefreshLayout.isLoading()) {
            mAdp.addData(results);
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();

    }

    /**
     * Handles keyword search results the same way as the recommended list: replace on refresh,
     * append on load more, otherwise drop.
     */
    @Override
    public void setSeachRcommentResults(List<SellerBean> results) {
        if (mRefreshLayout.isRefreshing()) {
            mAdp.setDatas(results);
        } else if (mRefreshLayout.isLoading()) {
            mAdp.addData(results);
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    /**
     * On failure only the animations stop, and the list keeps its earlier rows.
     */
    @Override
    public void setSearchRecommentError() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void setRecommentError() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // The presenter was created once, with the field, so it is detached once, before the
        // fragment itself is destroyed.
        mPresenter.detach();
        super.onDestroy();
    }

}
