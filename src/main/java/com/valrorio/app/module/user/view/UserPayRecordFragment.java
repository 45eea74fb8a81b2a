/*
 * Shows a pull-to-refresh, paged list of payment records. initView finds the child PtrListFragment
 * in the layout and registers this fragment as both its RecyclerView initialiser and its refresh
 * and load-more callback. Those callbacks ask the presenter for records, and the presenter answers
 * through setRecord and dismissLoadingDialog. setRecord replaces or appends the adapter data and
 * decides whether more can be loaded, so the adapter's item count serves as the paging cursor.
 */
package com.valrorio.app.module.user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.user.adapter.PayRecordAdapter;
import com.valrorio.app.module.user.bean.PayRecordBean;
import com.valrorio.app.module.user.contract.UserPayRecordContract;
import com.valrorio.app.module.user.contract.impl.UserPayRecordPresenter;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

/**
 * 消费记录
 */

public class UserPayRecordFragment extends BaseFragment implements IPtrList, IPtrInit, UserPayRecordContract.View{

    private PtrListFragment ptrListFragment;

    private PayRecordAdapter mAdapter = new PayRecordAdapter();

    private UserPayRecordContract.Presenter mContractPresenter = new UserPayRecordPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_pay_record;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The cast assumes ptr_list_fragment in this layout is a PtrListFragment. ptrListFragment
        // stays null until this runs, and setRecord and dismissLoadingDialog both use it.
        ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_list_fragment);
        ptrListFragment.setIPtrInit(this);
        ptrListFragment.setIPtrList(this);
        ptrListFragment.setAutoRefreshFirstIn(true);
    }

    @Override
    protected void setEvent() {

    }

    public static void start(UsualFragment aFragment){
        aFragment.startFrameActivity(UserPayRecordFragment.class);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts from 0 and passes false, so setRecord replaces the adapter
        // contents instead of appending to them.
        mContractPresenter.getRecord(0, 20, false);
    }

    @Override
    public void onLoadMore() {
        // Passes the adapter's current item count as the first argument. For example, with 20
        // records shown this calls getRecord(20, 20, true), and the result is appended.
        mContractPresenter.getRecord(mAdapter.getItemCount(), 20, true);
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void setPresenter(UserPayRecordContract.Presenter presenter) {

    }

    @Override
    public void setRecord(List<PayRecordBean<UserMobileResOfflineOrderListData>> records, boolean loadMore) {
        if (loadMore)
            mAdapter.addDatas(records);
        else
            mAdapter.setDatas(records);
        // A full batch of 20 leaves load-more enabled. A shorter batch, for example 13, turns it
        // off, because fewer than the requested count means no further records are expected.
        ptrListFragment.enableLodemore(records.size() >= 20);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Both indicators are ended whichever request finished, since this callback does not know
        // whether a refresh or a load-more ran.
        ptrListFragment.refreshComplete();
        ptrListFragment.loadMoreComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter created at field initialisation with this fragment as its view.
        mContractPresenter.detach();
    }
}
