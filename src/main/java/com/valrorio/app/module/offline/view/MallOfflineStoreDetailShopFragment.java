/*
 * Shows one offline store's goods in a two-column grid, with paging, pull-to-refresh and a keyword
 * search. Each request is a UserMobileReqOfflineGoodsListData holding the store id, an optional
 * search key, a start and a size of 20. Refresh and search build a new request at start 0, and
 * load-more moves the start forward on the current one. setGoodsListResult appends each page to
 * mData or replaces it, and on a replacing load it shows the error layout when there are no goods.
 * Tapping an item opens MallOfflineStoreGoodsMainFragment with the goods and spu ids.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineGoodsListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offline.adpater.MallOfflineStoreDetailShopAdp;
import com.valrorio.app.module.offline.bean.OfflineGoodsBean;
import com.valrorio.app.module.offline.contract.OfflineStoreGoodsListContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreGoodsListPresenter;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下店店铺详情商品
 */

public class MallOfflineStoreDetailShopFragment extends BaseFragment implements
        MallOfflineStoreDetailShopAdp.MallOfflineStoreDetailShopListener, OfflineStoreGoodsListContract.View {

    @BindView(R.id.mall_offline_store_detail_shop_recy)
    RecyclerView recy;
    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorLayout;
    /**
     * Built in initData with this fragment as its click listener, and attached to the grid in
     * initView.
     */
    private MallOfflineStoreDetailShopAdp mallOfflineStoreDetailShopAdp;
    private List<OfflineGoodsBean> mData = new ArrayList<>();
    private OfflineStoreGoodsListPresenter presenter = new OfflineStoreGoodsListPresenter(this);
    @BindView(R.id.mall_offline_store_detail_shop_smart)
    SmartRefreshLayout refreshLayout;

    /**
     * Set by onLoadMore and cleared by setGoodsListResult; it chooses between appending the page
     * and replacing the list.
     */
    private boolean isLoadMore;

    public static MallOfflineStoreDetailShopFragment create(long storeid) {
        MallOfflineStoreDetailShopFragment m = new MallOfflineStoreDetailShopFragment();
        // Factory that sets the store id on the instance and in the arguments; reqData and
        // searchContent both read it.
        m.storeid = storeid;
        Bundle args = new Bundle();
        args.putLong("storeid", storeid);
        m.setArguments(args);
        return m;
    }

    private long storeid;//店铺id
    /**
     * The request now in use: load-more changes its start, while refresh and search swap in a new
     * object.
     */
    private UserMobileReqOfflineGoodsListData reqData;
    /**
     * Set only by searchContent and read by onRefresh, so a pull-to-refresh keeps the last search;
     * it stays null until a search is made.
     */
    private String searchKey;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_store_detail_shop;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The argument wins if present; otherwise the value set by create is kept.
            storeid = getArguments().getLong("storeid", storeid);
        }
        mallOfflineStoreDetailShopAdp = new MallOfflineStoreDetailShopAdp(getHolderActivity(), mData);
        mallOfflineStoreDetailShopAdp.setMallOfflineStoreDetailShopListener(this);
        reqData = new UserMobileReqOfflineGoodsListData();
        refreshLayout.autoRefresh();
        // The first load sends no search key and asks for 20 goods starting at 0.
        reqData.setSize(20L);
        reqData.setStart(0L);
        reqData.setStoreId(storeid);
        presenter.toRequestGoodsList(reqData);
    }

    @Override
    protected void initView() {
        // Two columns, so the 20 goods of a page fill ten rows.
        recy.setLayoutManager(new GridLayoutManager(getHolderActivity(), 2));
        recy.setAdapter(mallOfflineStoreDetailShopAdp);

    }

    @Override
    protected void setEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The size stays 20, so each load-more moves start on by 20: 0, 20, 40 and so on.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                presenter.toRequestGoodsList(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reqData = new UserMobileReqOfflineGoodsListData();
                reqData.setSize(20L);
                reqData.setStart(0L);
                reqData.setStoreId(storeid);
                // Carries over the last search key, so refreshing after a search keeps the filter.
                reqData.setSearchKey(searchKey);
                presenter.toRequestGoodsList(reqData);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter once the fragment is destroyed.
        presenter.detach();
    }

    @Override
    public void onClickOfflineStoreGoods(OfflineGoodsBean goodsBean) {
        Logs.d("dwqdwqdwqdwq", "goodsid:" + goodsBean.getGoodsId());
        Intent intent = new Intent();
        // The goods id and spu id go to the opened screen as intent extras under these keys.
        intent.putExtra("OFFLINEGOODSID", goodsBean.getGoodsId());
        intent.putExtra("OFFLINESPUID", goodsBean.getSpuId());
        startFrameActivity(MallOfflineStoreGoodsMainFragment.class, intent);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(OfflineStoreGoodsListContract.Presenter presenter) {

    }

    @Override
    public void setGoodsListResult(List<OfflineGoodsBean> mData) {
        // Here the parameter mData is the new page and this.mData is the list shown by the
        // adapter.
        if (isLoadMore) {
            isLoadMore = false;
            this.mData.addAll(mData);
            refreshLayout.finishLoadmore();
        } else {
            this.mData.clear();
            this.mData.addAll(mData);
            // The error layout is shown or hidden only on a replacing load; load-more pages never
            // change it.
            if (mData.size() == 0) {
                mErrorLayout.showErrorPage(2);
            } else {
                mErrorLayout.hideErrorPage();
            }
        }
        mallOfflineStoreDetailShopAdp.notifyDataSetChanged();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The null check covers calls made while the views are not bound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 搜索商品
     */
    public void searchContent(String content) {
        searchKey = content;
        refreshLayout.autoRefresh();
        // Replaces the reqData field, so later load-more requests keep the search key.
        // isLoadMore is not set, so this result replaces the list.
        reqData = new UserMobileReqOfflineGoodsListData();
        reqData.setStart(0L);
        reqData.setSize(20L);
        reqData.setStoreId(storeid);
        reqData.setSearchKey(content);
        presenter.toRequestGoodsList(reqData);
    }

    /**
     * 设置下拉刷新是否能用
     */
    public void enablerefresh(boolean enable) {
        // Does nothing if the views are not bound.
        if(refreshLayout!=null){
            refreshLayout.setEnableRefresh(enable);
        }
    }
}
