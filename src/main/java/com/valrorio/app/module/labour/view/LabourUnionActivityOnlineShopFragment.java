/*
 * Lists online-store union activities with pull-to-refresh and load-more paging. resetData builds
 * a fresh request starting at 0 with a page size of 20 and hands it to the presenter, while
 * onLoadMore moves the start forward by one page and requests again with isLoadMore set. The
 * presenter answers through setAcitvtyOnlineShopResults, which appends to the shared list for
 * load-more or replaces it otherwise and shows the empty page when nothing came back.
 * dismissLoadingDialog ends both refresh and load-more animations, and tapping an item opens that
 * activity through OnlineActivityHelper using its active id.
 */
package com.valrorio.app.module.labour.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.utils.OnlineActivityHelper;
import com.valrorio.app.module.labour.view.adapter.LabourActivtiyAdp;
import com.valrorio.app.module.labour.view.bean.LabourActivity;
import com.valrorio.app.module.labour.view.contract.LabourActivtyOnlineShopContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourActivityOnlineShopPresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 工会活动 -- 线上商店活动
 */

public class LabourUnionActivityOnlineShopFragment extends BaseFragment implements LabourActivtyOnlineShopContract.View, LabourActivtiyAdp.LabourActivtiyAdpListener {
    @BindView(R.id.item_labour_activty_recy)
    RecyclerView mRecy;
    @BindView(R.id.item_labour_activty_smart)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.item_labour_activty_error_frame)
    ErrorFrameLayout mErrorFrame;

    /**
     * The same list object is passed to the adapter, so the result callback edits it in place and
     * then notifies the adapter.
     */
    private List<LabourActivity> mData;
    private LabourActivtiyAdp activtiyAdp;
    /**
     * Chooses append over replace in the result callback; it is reset to false once a load-more
     * result has been applied.
     */
    private boolean isLoadMore;
    /**
     * Paging cursor for the presenter; a refresh replaces it with a new object, while load-more
     * advances it in place.
     */
    private UserMobileReqOnlineStoreActiveListData reqData;
    private CustomProgressDialog dialg;

    /**
     * Created with this view at construction time and detached in onDestroy.
     */
    private LabourActivityOnlineShopPresenter presenter = new LabourActivityOnlineShopPresenter(this);

    private OnlineActivityHelper mActivityHelper;

    public LabourUnionActivityOnlineShopFragment() {
        mData = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_labour_activtiy_recy;
    }

    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mRecy.setAdapter(activtiyAdp);
    }

    @Override
    protected void initData() {
        mRefreshLayout.autoRefresh();
        resetData();
        activtiyAdp = new LabourActivtiyAdp(getHolderActivity(), mData);
        activtiyAdp.setLabourActivtiyAdpListener(this);
        mActivityHelper = new OnlineActivityHelper(getUsualFragment());
    }

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Advances by one page: with size 20, start goes from 0 to 20, then to 40 on the
                // next load-more.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                presenter.toRequestActivtyOnlineShop(reqData);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh drops the current cursor and asks again from the first page.
                resetData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        mActivityHelper.onDestory();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The layout may already be unbound when this runs, so the refresh layout is checked for
        // null first.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            // Both calls are made because the same callback ends either a refresh or a load-more
            // request.
            mRefreshLayout.finishLoadmore();
        }

        if (dialg != null && dialg.isShowing()) {
            dialg.dismiss();
        }
    }

    /**
     * Builds the progress dialog once and later shows the same instance again.
     */
    private void showDialog() {
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "操作中", false);
        } else {
            dialg.show();
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(LabourActivtyOnlineShopContract.Presenter presenter) {

    }

    @Override
    public void setAcitvtyOnlineShopResults(List<LabourActivity> results) {
        // results must not be null here, because size is read before the branch.
        Logs.d("dwdwqdqwdwqwdqd", "setAcitvtyOnlineShopResults:" + results.size());
        // A load-more result is added after the items already shown, and the empty page is left as
        // it is.
        if (isLoadMore) {
            isLoadMore = false;
            mData.addAll(results);
            activtiyAdp.notifyDataSetChanged();
        } else {
            mData.clear();
            mData.addAll(results);
            activtiyAdp.notifyDataSetChanged();
            // The empty page is shown only for a first-page result with no items; otherwise any
            // earlier empty page is hidden.
            if(mData.size()==0) {
                mErrorFrame.showErrorPage(2);
            }else{
                mErrorFrame.hideErrorPage();
            }
        }
    }

    /**
     * Resets paging to the first 20 items and sends the request straight away.
     */
    private void resetData() {
        isLoadMore = false;
        reqData = new UserMobileReqOnlineStoreActiveListData();
        reqData.setSize(20L);
        reqData.setStart(0L);
        presenter.toRequestActivtyOnlineShop(reqData);
    }

    @Override
    public void onItemClick(LabourActivity data) {
        // Opens the selected activity by its active id through the helper, which is released in
        // onDestroy.
        mActivityHelper.enterActiveMainPage(data.getActiveId());
    }
}
