/*
 * Shows the user's followed stores as a paged list that supports pull-to-refresh, load-more,
 * single unfollow and edit-mode batch removal. Every request goes through the presenter. Lists
 * come back through setStoreListResults, which appends or replaces according to isLoadMore, and
 * removals come back through setRemoveResult, which reloads from the first page. reqData holds the
 * paging offset that the load and refresh paths share.
 */
package com.valrorio.app.module.user.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreCollectionListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreCollectionListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.mall.view.MallStoreFragment;
import com.valrorio.app.module.user.adapter.CollectStoreAdp;
import com.valrorio.app.module.user.contract.UserCollectStoreContract;
import com.valrorio.app.module.user.contract.impl.UserCollectStorePresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserCollectStoreFragment extends BaseFragment implements UserCollectStoreContract.View, CollectStoreAdp.CollectStoreAdpListener {


    @BindView(R.id.fragment_store_recy)
    RecyclerView mRecy;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;

    /**
     * Created when the fragment is constructed with this view attached, and detached in onDestroy.
     */
    private  UserCollectStorePresenter presenter = new UserCollectStorePresenter(this);
    /**
     * Paging cursor: resetcollect replaces it with start 0 and size 20, and each load-more adds
     * size to start (0, then 20, then 40).
     */
    private UserMobileReqStoreCollectionListData reqData = new UserMobileReqStoreCollectionListData();
    /**
     * Set before a request is sent and read when the result arrives. true appends the result to
     * mData; false replaces mData.
     */
    private boolean isLoadMore = false;
    private List<UserMobileResStoreCollectionListData> mData = new ArrayList<>();
    private CollectStoreAdp storeAdp;
    private boolean isEdi;
    private CustomProgressDialog dialg;
    private List<UserMobileResStoreCollectionListData> removeData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_collect_store;
    }

    @Override
    protected void initData() {
        // The adapter shares the mData list, so the rows change by editing mData and then calling
        // notifyDataSetChanged.
        storeAdp =new CollectStoreAdp(getHolderActivity(),mData,false);
        storeAdp.setCollectStoreAdpListener(this);
    }

    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mRecy.setAdapter(storeAdp);
    }

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Advances the offset by one page before asking for it. For example, start 20 with
                // size 20 requests from 40.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                presenter.toRequestStoreCollectList(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetcollect();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page, so stores removed elsewhere
        // disappear from the list.
        mRefreshLayout.autoRefresh();
        resetcollect();

    }

    /**
     * storeAdp is null until initData has run; in that case only the flag is stored. Leaving edit
     * mode clears every check mark, so old selections cannot reach a later batchDelete.
     */
    public void setEidt(boolean isEdi){
        this.isEdi = isEdi;
        if(storeAdp!=null) {
            storeAdp.setEidt(isEdi);
          if (!isEdi){
              for (int i = 0; i < mData.size(); i++) {
                  mData.get(i).setCheck(false);
              }
          }
            storeAdp.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserCollectStoreContract.Presenter presenter) {

    }

    @Override
    public void setStoreListResults(List<UserMobileResStoreCollectionListData> results) {
        // Stops both spinners because this method does not know whether a refresh or a load-more
        // finished.
        if (mRefreshLayout!= null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
        if (isLoadMore){
            isLoadMore = false;
            mData.addAll(results);
            storeAdp.notifyDataSetChanged();
        }else{
            mData.clear();
            mData.addAll(results);
            storeAdp.notifyDataSetChanged();
            // The empty page is shown only for a first-page result. An empty load-more page just
            // adds nothing.
            if ( mData.size() ==0){
                mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
            }else {
                mErrorFrame.hideErrorPage();
            }

        }
    }

    @Override
    public void setRemoveResult() {
        // After a removal the list is reloaded from offset 0, so the removed stores drop out and
        // paging starts again.
        showLoadingDialog();
        resetcollect();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Also stops the refresh spinners, so a failed request does not leave them running.
        if (mRefreshLayout!= null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
        if(dialg!=null&&dialg.isShowing()){
            dialg.dismiss();
        }
    }

    private void showDialog(){
        // Creates the progress dialog on first use and shows the same instance again on later
        // calls.
        if(dialg==null){
        dialg =  CustomProgressDialog.show(getHolderActivity(),"操作中",false);
        }else{
           dialg.show();
        }
    }

    @Override
    public void onCancelCollect(final UserMobileResStoreCollectionListData data, final int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("确定要取消关注吗?");
        builder.setLeftText("取消");
        builder.setRightText("确定");
        builder.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single unfollow sends the same kind of remove request as batchDelete, holding
                // one store id.
                List<Long > storeids = new ArrayList<>();
                UserMobileReqRemoveStoreCollectionData reqData = new UserMobileReqRemoveStoreCollectionData();
                storeids.add( data.getStoreId());
                reqData.setStoreIds(storeids);
                presenter.toRequestRemoveCollection(reqData);
            }
        });
        builder.build().show(getFragmentManager(), "AlertDialog");
    }

    @Override
    public void onItemCheckClick(final UserMobileResStoreCollectionListData data, int index) {
        // Flips the state read from data but writes it to mData at index, which assumes the
        // adapter passes the row at that position.
        boolean  checked = !data.isCheck();
        mData.get(index).setCheck(checked);
    }

    @Override
    public void onItemClick(UserMobileResStoreCollectionListData data, int index) {
        // In edit mode a row tap only takes part in selection and does not navigate. Otherwise the
        // store id is passed under "shopid" to MallStoreFragment.
        if (!isEdi){
            Intent intent = new Intent();
            intent.putExtra("shopid",data.getStoreId());
            startFrameActivity(MallStoreFragment.class,intent);
        }

    }

    //重新刷新
    private void resetcollect(){
        // Shared by onRefresh, onResume and setRemoveResult. A new request object resets the
        // offset to 0 with a page size of 20.
        isLoadMore = false;
        reqData = new UserMobileReqStoreCollectionListData();
        reqData.setSize(20L);
        reqData.setStart(0L);
        presenter.toRequestStoreCollectList(reqData);
    }

    public void batchDelete(){
        final List<Long > storeids = new ArrayList<>();
        final UserMobileReqRemoveStoreCollectionData reqData = new UserMobileReqRemoveStoreCollectionData();
        // Collects the ids of checked rows when this method is called. Checks changed while the
        // dialog is open do not change the list that is sent.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()){
                storeids.add(mData.get(i).getStoreId());
            }
        }
        // With nothing checked, a toast is shown and no dialog opens. Otherwise the confirm text
        // includes the count, for example 3 checked stores gives "3" in the message.
        if (storeids.size() == 0){
            Toast.makeText(getHolderActivity(),"请先选中商铺", Toast.LENGTH_SHORT).show();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder();
            builder.setContentText("确定要删除"+String.valueOf(storeids.size())+"个店铺吗?");
            builder.setLeftText("取消");
            builder.setRightText("确定");
            builder.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reqData.setStoreIds(storeids);
                    presenter.toRequestRemoveCollection(reqData);
                }
            });
            builder.build().show(getFragmentManager(), "AlertDialog");
        }


    }
}
