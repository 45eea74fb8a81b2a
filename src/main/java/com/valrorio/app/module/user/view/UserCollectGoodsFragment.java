/*
 * Shows the member's favourite goods in a paged list. It has an edit mode with check boxes, single
 * cancellation, batch deletion and clearing of invalid entries. mData is the single list shared
 * with the adapter, and reqData carries the paging window. The presenter returns pages through
 * setGoodsCollectionListResults, where isLoadMore decides between appending and replacing. Removal
 * results come back through setRemoveCollectResult or setAbateCollectResult, and both reload from
 * the first page. setEidt, batchDelete and deleteAbateCollect are public entry points for the
 * hosting screen.
 */
package com.valrorio.app.module.user.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqGoodsCollectionListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveGoodsCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsCollectionListData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.mall.view.MallGoodsMainFragment;
import com.valrorio.app.module.user.adapter.CollectGoodsAdp;
import com.valrorio.app.module.user.contract.UserCollectGoodsContract;
import com.valrorio.app.module.user.contract.impl.UserCollectGoodsPresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserCollectGoodsFragment extends BaseFragment implements UserCollectGoodsContract.View, CollectGoodsAdp.CollectGoodsListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_goods_recy)
    RecyclerView mRecy;
    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;

    private UserCollectGoodsPresenter presenter = new UserCollectGoodsPresenter(this);
    /**
     * The adapter receives this same instance, so changes here followed by notifyDataSetChanged
     * update the view. Reassigning the field would break that link.
     */
    private List<UserMobileResGoodsCollectionListData> mData = new ArrayList<>();
    private CollectGoodsAdp goodsAdp;
    /**
     * Null until resetgoodscollect first runs. onLoadMore reads and advances it, and onResume
     * creates it.
     */
    private UserMobileReqGoodsCollectionListData reqData;
    /**
     * Created on the first showDialog call and reused after that.
     */
    private CustomProgressDialog dialg;
    /**
     * While true, tapping an item does not open its detail page.
     */
    private boolean isEdit;
    /**
     * Set just before a next-page request. Cleared when that page arrives or when the list is
     * reset.
     */
    private boolean isLoadMore;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_collect_goods;
    }

    @Override
    protected void initData() {

        // Built here with the shared list and with editing off.
        goodsAdp = new CollectGoodsAdp(getHolderActivity(), mData, false);
        goodsAdp.setCollectGoodsListener(this);
    }

    @Override
    protected void initView() {

        mRecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mRecy.setAdapter(goodsAdp);
    }

    @Override
    protected void setEvent() {


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // Moves the window forward by one page: start 0 with size 20 becomes 20, then 40.
                reqData.setStart(reqData.getSize() + reqData.getStart());
                presenter.toRequestGoodsCollectionList(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetgoodscollect();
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

        // Every return to this screen reloads from the first page.
        mRefreshLayout.autoRefresh();
        resetgoodscollect();
    }

    public void setEidt(boolean isEdit) {

        this.isEdit = isEdit;

        goodsAdp.setIsEidt(isEdit);
        // Leaving edit mode clears every check mark, so an old selection is not picked up by a
        // later batch delete.
        if (!isEdit) {

            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setCheck(false);
            }
        }

        goodsAdp.notifyDataSetChanged();

    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();

        // Guarded because this can run when the refresh layout is not bound.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }

        // Also hides the progress dialog if showDialog opened it.
        if (null != dialg && dialg.isShowing()) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        if (null == dialg) {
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
    public void setPresenter(UserCollectGoodsContract.Presenter presenter) {

    }

    @Override
    public void setGoodsCollectionListResults(List<UserMobileResGoodsCollectionListData> results) {

        // A next-page result is appended. Any other result replaces the list, and an empty
        // replacement shows the empty page. An empty next page only adds nothing.
        if (isLoadMore) {
            isLoadMore = false;
            mData.addAll(results);
            goodsAdp.notifyDataSetChanged();
        } else {
            mData.clear();
            mData.addAll(results);
            goodsAdp.notifyDataSetChanged();

            if (mData.size() == 0) {
                mErrorFrame.showErrorPage(ErrorFrameLayout.NULLERROR);
            } else {
                mErrorFrame.hideErrorPage();
            }
        }
    }

    @Override
    public void setRemoveCollectResult() {

        // After a removal succeeds, the list reloads from the first page with a loading dialog.
        showLoadingDialog();
        resetgoodscollect();
    }

    @Override
    public void setAbateCollectResult() {

        showLoadingDialog();
        resetgoodscollect();
    }

    @Override
    public void onCancelCollect(final UserMobileResGoodsCollectionListData data, int index) {

        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText("确定要取消关注吗?");
        builder.setLeftText("取消");
        builder.setRightText("确定");
        builder.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Wraps the single goods id in a list so it uses the same request type as batch
                // deletion.
                List<Long> goodIds = new ArrayList<>();
                UserMobileReqRemoveGoodsCollectionData reqData = new UserMobileReqRemoveGoodsCollectionData();
                goodIds.add(data.getGoodsId());
                reqData.setGoodsIds(goodIds);
                presenter.toRequestGoodsRemoveCollect(reqData);
            }
        });
        builder.build().show(getFragmentManager(), "AlertDialog");
    }

    @Override
    public void onItemCheckClick(UserMobileResGoodsCollectionListData data, int index) {

        // Flips the check state of the row at index using data's current state: unchecked becomes
        // checked and checked becomes unchecked.
        boolean falg = !data.isCheck();
        mData.get(index).setCheck(falg);
    }

    @Override
    public void onItemClick(UserMobileResGoodsCollectionListData data, int index) {

        // Opens the detail page only outside edit mode and only when neither NoGoods nor OffShelf
        // is "1"; null flags count as available.
        if (!isEdit && !"1".equals(data.getNoGoods()) && !"1".equals(data.getOffShelf())) {

            Intent intent = new Intent();
            // Passes the goods id under the "goodsid" extra.
            intent.putExtra("goodsid", data.getGoodsId());
            startFrameActivity(MallGoodsMainFragment.class, intent);

        }

    }


    private void resetgoodscollect() {

        isLoadMore = false;
        // Starts a new request for the first page: offset 0 with 20 items.
        reqData = new UserMobileReqGoodsCollectionListData();
        reqData.setSize(20L);
        reqData.setStart(0L);
        presenter.toRequestGoodsCollectionList(reqData);

    }

    //批量删除
    public void batchDelete() {

        // Final so the confirmation listener can send the same ids.
        final List<Long> goodIds = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {

            if (mData.get(i).isCheck()) {
                goodIds.add(mData.get(i).getGoodsId());
            }
        }

        Logs.d("dwdqdwq", "goodids:" + goodIds.size());

        // With nothing checked only a toast appears. Otherwise the prompt names the count, for
        // example 3 for three checked rows.
        if (goodIds.size() == 0) {
            Toast.makeText(getHolderActivity(), "请先选中商品", Toast.LENGTH_SHORT).show();
        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder();
            builder.setContentText("确定要删除" + String.valueOf(goodIds.size()) + "件商品吗?");
            builder.setLeftText("取消");
            builder.setRightText("确定");
            builder.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UserMobileReqRemoveGoodsCollectionData reqData = new UserMobileReqRemoveGoodsCollectionData();
                    reqData.setGoodsIds(goodIds);
                    presenter.toRequestGoodsRemoveCollect(reqData);
                }
            });
            builder.build().show(getFragmentManager(), "AlertDialog");
        }


    }

    //清除失效
    public void deleteAbateCollect() {

        // Sent without confirmation; the result reloads the list through setAbateCollectResult.
        presenter.toRequestGoodsAbateCollection();

    }
}
