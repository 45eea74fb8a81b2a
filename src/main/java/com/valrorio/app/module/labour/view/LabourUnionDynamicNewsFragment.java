/*
 * Lists union news items of one dynamic type in a vertical list with dividers, one page at a time,
 * and opens an item's URL in a web view when it is tapped. initData builds the adapter and the
 * first request from the intent's uid and title. setEvent wires refresh, which starts again at
 * page one, and load-more, which advances the page number in reqData. Both kinds of request go
 * through the presenter to setDynamicListResults. That method uses the isLoadMore flag to choose
 * between adding to mData and replacing it, and steps the page back when a load-more reply cannot
 * be used.
 */
package com.valrorio.app.module.labour.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.request.GetAppDynamicListRequest;
import com.brivirix.modules.usermobileuser.data.response.AppUnionDynamicListResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.adapter.LabourNewsAdp;
import com.valrorio.app.module.labour.view.bean.LabourNews;
import com.valrorio.app.module.labour.view.contract.LabourUnionDynamicContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourUnionDynamicPresenter;
import com.valrorio.app.module.mall.decoration.ItemDecoration;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LabourUnionDynamicNewsFragment extends BaseFragment implements LabourNewsAdp.LabourNewsAdpListener, LabourUnionDynamicContract.View {
    @BindView(R.id.labournews_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.labournews_recy)
    RecyclerView newsrecy;
    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;

    private LabourNewsAdp labourNewsAdp;
    private List<LabourNews> mData = new ArrayList<>();
    private LabourUnionDynamicPresenter presenter = new LabourUnionDynamicPresenter(this);

    private CustomProgressDialog dialg;
    /**
     * This one request object serves every call and its page number marks the paging position:
     * refresh sets it to 1 and load-more adds 1.
     */
    private GetAppDynamicListRequest reqData = new GetAppDynamicListRequest();
    /**
     * Set just before a load-more request and cleared when the reply arrives, which tells
     * setDynamicListResults to add to the list.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_dynamic_news;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        labourNewsAdp = new LabourNewsAdp(getHolderActivity(), mData);

        String uid = getIntent().getStringExtra("uid");
        String title = getIntent().getStringExtra("title");

        // The first request asks for page one, with twenty items, of the dynamic type given by the
        // uid extra.
        reqData = new GetAppDynamicListRequest();
        reqData.setPageNo(1L);
        reqData.setPageSize(20L);
        reqData.setDynamicTypeUid(uid);
        showLoadingDialog();
        presenter.toRequestDynamicList(reqData);

        // When the intent carries a title, it replaces the title bar text.
        if (!TextUtils.isEmpty(title)) {
            getTitleView().getTitleTextView().setText(title);
        }
    }

    @Override
    protected void initView() {
        newsrecy.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        newsrecy.addItemDecoration(new ItemDecoration(getHolderActivity(), R.color.bg_divider_gray));
        newsrecy.setAdapter(labourNewsAdp);

    }

    @Override
    protected void setEvent() {
        labourNewsAdp.setLabourNewsAdpListener(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The page is advanced before the request is sent. For example, from page 2 this
                // asks for page 3, and an unusable reply sets it back to 2.
                long page = reqData.getPageNo() + 1L;
                reqData.setPageNo(page);
                presenter.toRequestDynamicList(reqData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page size is set again along with the reset, so a refresh always asks for
                // the first twenty items.
                reqData.setPageNo(1L);
                reqData.setPageSize(20L);
                presenter.toRequestDynamicList(reqData);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void itemclick(LabourNews labourNews) {
        // Opens the item's dynamic URL in a web view under a fixed title.
        FragmentJumpUtil.toWeb(getUsualFragment(), "详情", labourNews.getDymicurl());
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(LabourUnionDynamicContract.Presenter presenter) {

    }

    @Override
    public void setDynamicListResults(AppUnionDynamicListResponse results) {
        // Load-more reply: its items are added after the current ones. A null reply or a null item
        // list takes the page back down, so the next pull asks for the same page again, while an
        // empty list keeps the higher page number.
        if(isLoadMore) {
            isLoadMore = false;
            if (results != null && results.getItems() != null) {
                makeUpData(results);

                labourNewsAdp.notifyDataSetChanged();
            } else {
                reqData.setPageNo(reqData.getPageNo() - 1L);
            }
        } else {
            // Refresh or first load: a non-empty list replaces mData and hides the error page, and
            // an empty list leaves the old entries in place. A null reply or a null item list
            // shows the error page.
            if (results != null) {
                if (results.getItems() != null) {
                    if (results.getItems().size() != 0) {
                        mData.clear();
                        makeUpData(results);
                        labourNewsAdp.notifyDataSetChanged();

                        mErrorFrame.hideErrorPage();
                    }
                } else {
                    mErrorFrame.showErrorPage(2);
                }
            } else {
                mErrorFrame.showErrorPage(2);
            }
        }
        // Shows the error page whenever nothing is listed, which covers an empty first page that
        // the branches above leave unhandled.
        if (mData.size() == 0) {
            mErrorFrame.showErrorPage(2);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Both indicators are finished because this one callback ends either kind of request, and
        // the null check covers a call that comes after unbind.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private void showDialog() {
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }

    }

    /**
     * Adds to mData without clearing it, which is why the refresh path clears the list first.
     */
    private void makeUpData(AppUnionDynamicListResponse results) {
        for (int i = 0; i < results.getItems().size(); i++) {
            AppUnionDynamicListResponse.ItemsBean itemsBean = results.getItems().get(i);

            LabourNews labourNews = new LabourNews();
            labourNews.setDymicuid(itemsBean.getUid());
            labourNews.setDymicurl(itemsBean.getDynamicUrl());
            labourNews.setTime(itemsBean.getReleaseDate());
            labourNews.setTitle(itemsBean.getTitle());
            labourNews.setImgurl(itemsBean.getCoverUrl());
            Logs.d("dqdqwwqdwq", "dwqdwq:" + itemsBean.getCoverUrl());
            mData.add(labourNews);
        }
    }


}
