/*
 * Lists after-sales refund records inside a child PtrListFragment, which owns the pull-to-refresh
 * behaviour and calls back into this fragment. The child calls initRecyclerView to attach the
 * adapter and onRefresh to request the refund list from the presenter. The presenter supplies rows
 * through setRefundList. dismissLoadingDialog also ends the child's refresh indicator. Tapping a
 * record opens the order service page for that order.
 */
package com.valrorio.app.module.user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.service.view.OrderServiceFragment;
import com.valrorio.app.module.user.adapter.AfterSalesAdapter;
import com.valrorio.app.module.user.contract.UserAfterServiceContract;
import com.valrorio.app.module.user.contract.impl.UserAfterServicePresenter;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.OnItemClickListener;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

/**
 * 售后服务
 */

public class UserAfterSalesServiceFragment extends BaseFragment
        implements IPtrList, IPtrInit, UserAfterServiceContract.View {

    /**
     * Set in initView; dismissLoadingDialog needs it to be non-null.
     */
    private PtrListFragment ptrListFragment;

    private AfterSalesAdapter mAdapter = new AfterSalesAdapter(getUsualFragment());

    private UserAfterServiceContract.Presenter mContractPresenter = new UserAfterServicePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_after_sales_service;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void initView() {
        // Finds the child from the layout and registers this fragment for both its list callbacks
        // and its RecyclerView setup.
        ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_list);
        ptrListFragment.setIPtrList(this);
        ptrListFragment.setIPtrInit(this);
        // The child starts a refresh by itself the first time it is shown.
        ptrListFragment.setAutoRefreshFirstIn(true);
        ptrListFragment.setRefreshMode(true, false);
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener<UserMobileResOrderRefundInfoData>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position, UserMobileResOrderRefundInfoData data) {
                // A goods id of 0 is used when the whole order is refunded ("1"). Any other value,
                // including null, uses the row's own goods id. For example, "0" passes the row's
                // goodsId.
                Long goodsId = 0L;
                if (! "1".equals(data.getIsAllOrderRefund())) {
                    goodsId = data.getGoodsId();
                }
                OrderServiceFragment.start(getUsualFragment(), data.getOrderId(), goodsId);
            }
        });
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(UserAfterSalesServiceFragment.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        mContractPresenter.detach();

        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Each refresh fetches the whole list, which setRefundList then puts in place of the old
        // rows.
        mContractPresenter.getRefundList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserAfterServiceContract.Presenter presenter) {

    }

    @Override
    public void setRefundList(List<UserMobileResOrderRefundInfoData> refundList) {
        // Replaces all rows rather than appending.
        mAdapter.setDatas(refundList);
    }

    @Override
    public void dismissLoadingDialog() {
        // Ending the child's refresh here ties the spinner's end to the dialog's dismissal,
        // whatever caused the dismissal.
        ptrListFragment.refreshComplete();
        super.dismissLoadingDialog();
    }
}
