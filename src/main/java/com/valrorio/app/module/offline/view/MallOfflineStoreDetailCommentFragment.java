/*
 * Shows the paged list of comments for one offline store, with the store id taken from the
 * factory's arguments. initData, onResume, pull-to-refresh and refreshComment each ask the
 * presenter for the first page, while load-more moves the start offset forward on the current
 * request object. The presenter hands each page to setOfflineShopComments, which appends to mData
 * or replaces it depending on isLoadMore, then tells the adapter to redraw. dismissLoadingDialog
 * closes both the refresh and load-more indicators.
 */
package com.valrorio.app.module.offline.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqEvaluateStoreListData;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.MSSpResEvaluateGoodsListData;
import com.valrorio.app.module.offline.adpater.StoreCommtentAdp;
import com.valrorio.app.module.offline.contract.OfflineStoreCommentContract;
import com.valrorio.app.module.offline.contract.presenter.OfflineStoreCommentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下店店铺详情评论
 */

public class MallOfflineStoreDetailCommentFragment extends BaseFragment implements OfflineStoreCommentContract.View {

    @BindView(R.id.mall_offline_store_detail_comment_recy)
    RecyclerView recy;
    @BindView(R.id.mall_offline_store_detail_comment_smart)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initData and attached to the list in initView, so it must exist before initView
     * runs.
     */
    private StoreCommtentAdp commentAdp;
    /**
     * The list handed to the adapter's constructor; it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<MSSpResEvaluateGoodsListData> mData = new ArrayList<>();
    private OfflineStoreCommentPresenter presenter = new OfflineStoreCommentPresenter(this);
    /**
     * Set by onLoadMore and cleared when the next page arrives; it decides whether that page is
     * appended or replaces the list.
     */
    private boolean isLoadMore = false;
    /**
     * The request now in use: load-more changes its start, while refresh and resume swap in a new
     * object starting at 0.
     */
    private UserMobileReqEvaluateStoreListData commentreq;
    private long storeId;
    private static final String ARG_STORE_ID = "storeId";

    /**
     * Factory that sets the store id on the instance and in the arguments; every comment request
     * built later reads it.
     */
    public static MallOfflineStoreDetailCommentFragment create(long storeid) {
        MallOfflineStoreDetailCommentFragment m = new MallOfflineStoreDetailCommentFragment();
        m.storeId = storeid;
        Bundle args = new Bundle();
        args.putLong(ARG_STORE_ID, storeid);
        m.setArguments(args);
        return m;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_store_detail_comment;
    }

    @Override
    protected void initData() {
        // The argument wins if present; otherwise the value set by create is kept as the default.
        if (getArguments() != null) {
            storeId = getArguments().getLong(ARG_STORE_ID, storeId);
        }
        commentAdp = new StoreCommtentAdp(getHolderActivity(), mData, getUsualFragment());
        commentreq = new UserMobileReqEvaluateStoreListData();
        // First page: start 0 with LIST_SIZE_PER_PAGE rows.
        commentreq.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
        commentreq.setStart(0);
        commentreq.setStoreId(storeId);
        presenter.toRequestComment(commentreq);
    }

    @Override
    protected void initView() {
        recy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recy.setAdapter(commentAdp);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
        // Each resume begins again from the first page with a fresh request, so any earlier
        // load-more offset is dropped.
        commentreq = new UserMobileReqEvaluateStoreListData();
        commentreq.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
        commentreq.setStart(0);
        commentreq.setStoreId(storeId);
        presenter.toRequestComment(commentreq);
    }

    @Override
    protected void setEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // commentreq is still null if load-more fires before initData has built it.
                if (commentreq != null) {
                    // The next start is the old start plus the old size, so with a page size of 10
                    // the starts run 0, 10, 20 and so on.
                    commentreq.setStart(commentreq.getSize() + commentreq.getStart());
                    commentreq.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
                    presenter.toRequestComment(commentreq);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A new request resets the offset to 0, and because isLoadMore is false the result
                // replaces the list.
                commentreq = new UserMobileReqEvaluateStoreListData();
                commentreq.setSize(GlobeConstants.LIST_SIZE_PER_PAGE);
                commentreq.setStart(0);
                commentreq.setStoreId(storeId);
                presenter.toRequestComment(commentreq);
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
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }


    @Override
    public void setPresenter(OfflineStoreCommentContract.Presenter presenter) {

    }

    @Override
    public void setOfflineShopComments(List<MSSpResEvaluateGoodsListData> mShopComments) {
        Logs.d("dwqdqdwqdwqdwqdwqd", "size:" + mShopComments.size());
        // Load-more page: it is added after the rows already shown and the load-more indicator is
        // closed.
        if (isLoadMore) {
            if (mData.size() != 0) {

            }
            isLoadMore = false;
            mData.addAll(mShopComments);
            refreshLayout.finishLoadmore();
        } else {
            // First page: old rows are removed before the new ones are added, so repeated
            // refreshes never duplicate entries.
            mData.clear();
            mData.addAll(mShopComments);
            if (mShopComments.size() == 0) {
            }
        }
        commentAdp.notifyDataSetChanged();
    }

    /**
     * 刷新评论
     */
    public void refreshComment() {
        Logs.i("hentic", "刷新评论");
        refreshLayout.autoRefresh();
        // The first page is requested again and its result replaces the list.
        isLoadMore = false;
        // Reuses the current request and resets only its start, so initData must already have
        // built commentreq.
        commentreq.setStart(0);
        presenter.toRequestComment(commentreq);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The null check covers calls made while the views are not bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 设置下拉刷新是否能用
     */
    public void enablerefresh(boolean enable) {
        // Does nothing if the views are not bound, for example when called before the layout is
        // inflated.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }
}
