/*
 * Shows a paged list of shop activities fetched through a presenter. The first load and
 * pull-to-refresh request page 1 and replace the rows, while load-more requests the next page and
 * appends to them. isLoadMore tells setActivityListResult which of the two a result belongs to. A
 * null or empty refresh result shows the error page, and tapping a row opens its detail URL.
 */
package com.valrorio.app.module.labour.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.GetActivityShopActivityResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.labour.view.adapter.LabourActivtiyAdp;
import com.valrorio.app.module.labour.view.bean.LabourActivity;
import com.valrorio.app.module.labour.view.contract.LabourActivityShopActivityContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourActivityShopActivityPresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LabourUnionActivityActivityShopFragment extends BaseFragment implements LabourActivityShopActivityContract.View,
        LabourActivtiyAdp.LabourActivtiyAdpListener {


    @BindView(R.id.item_labour_activty_recy)
    RecyclerView mRecy;
    @BindView(R.id.item_labour_activty_smart)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.item_labour_activty_error_frame)
    ErrorFrameLayout mErrorFrame;
    private List<LabourActivity> mData = new ArrayList<>();
    private LabourActivtiyAdp activtiyAdp;
    /**
     * Created with this view at field initialisation and detached in onDestroy.
     */
    private LabourActivityShopActivityPresenter presenter = new LabourActivityShopActivityPresenter(this);

    private CustomProgressDialog dialg;

    /**
     * Starts at 0 so the first ++page requests "1". Load-more increments before each request and
     * refresh resets to 1, so two load-mores request "2" and "3", and a refresh followed by one
     * load-more requests "1" and then "2".
     */
    private int page = 0;
    /**
     * Set only by onLoadMore and cleared when that result arrives, so a response can be matched to
     * the wrong mode if a refresh result arrives while a load-more is pending.
     */
    private boolean isLoadMore = false;

    @Override
    protected void initData() {
        activtiyAdp = new LabourActivtiyAdp(getHoldActivity(), mData);
        activtiyAdp.setLabourActivtiyAdpListener(this);
        // The error page stays up until a non-empty refresh result calls hideErrorPage.
        mErrorFrame.showErrorPage(2);
        mRefreshLayout.autoRefresh();
        presenter.toRequestActivityShopActivityList(String.valueOf(++page));
    }

    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mRecy.setAdapter(activtiyAdp);
    }

    @Override
    protected void setEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                presenter.toRequestActivityShopActivityList(String.valueOf(++page));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.toRequestActivityShopActivityList(String.valueOf(page));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_labour_activtiy_recy;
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
    public void setPresenter(LabourActivityShopActivityContract.Presenter presenter) {

    }

    @Override
    public void setActivityListResult(List<GetActivityShopActivityResponse> results) {
        if (isLoadMore) {
            isLoadMore = false;
            // Appended rows leave the error page state unchanged; a null result appends nothing,
            // and an empty one adds nothing before notifying.
            if (results != null) {
                for (int i = 0; i < results.size(); i++) {
                    LabourActivity labourActivity = new LabourActivity();
                    labourActivity.setImgurl(results.get(i).getBanner());
                    labourActivity.setTitle(results.get(i).getTitle());
                    labourActivity.setBenginTime(results.get(i).getBegin_time());
                    // The response supplies only a begin time here, so every row's end time is
                    // empty.
                    labourActivity.setEndTime("");
                    // The content field carries the HTML5 detail URL that onItemClick opens.
                    labourActivity.setContent(results.get(i).getDetail_html5_url());
                    labourActivity.setStatus(results.get(i).getStatus());
                    mData.add(labourActivity);
                }
                activtiyAdp.notifyDataSetChanged();
            }
        }else {
            if(results!=null){
                // Old rows are cleared only when new data exists, so an empty refresh keeps the
                // previous rows behind the error page.
                if(results.size()!=0){
                    mData.clear();
                    for (int i = 0; i < results.size(); i++) {
                        LabourActivity labourActivity = new LabourActivity();
                        labourActivity.setImgurl(results.get(i).getBanner());
                        labourActivity.setTitle(results.get(i).getTitle());
                        labourActivity.setBenginTime(results.get(i).getBegin_time());
                        labourActivity.setEndTime("");
                        labourActivity.setContent(results.get(i).getDetail_html5_url());
                        labourActivity.setStatus(results.get(i).getStatus());
                        mData.add(labourActivity);
                    }
                    activtiyAdp.notifyDataSetChanged();
                    mErrorFrame.hideErrorPage();
                }else {
                    mErrorFrame.showErrorPage(2);
                }
            }else {
                mErrorFrame.showErrorPage(2);
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Also stops both refresh animations; the null check covers calls after unbind has nulled
        // the bound views.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadmore();
        }
        if (dialg != null) {
            if (dialg.isShowing()) {
                dialg.dismiss();
            }
        }
    }

    private void showDialog() {
        // Created on first use with the "操作中" label, then reused by later calls.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "操作中", false);
        } else {
            dialg.show();
        }
    }

    @Override
    public void onItemClick(LabourActivity labourActivity) {
        FragmentJumpUtil.toActivtyWeb(getUsualFragment(), "详情", labourActivity.getContent());
    }
}
