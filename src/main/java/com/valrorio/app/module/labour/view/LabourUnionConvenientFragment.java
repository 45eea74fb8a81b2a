/*
 * Shows a four-column grid of service menu entries for the uid passed in the launching intent, and
 * opens an entry's page in a web view when it is tapped. initData reads the uid, builds the
 * adapter over mData and starts the first request through the presenter. initView and setEvent
 * then attach that adapter and its listeners, so they depend on initData having run first. The
 * presenter answers through setMenuResults, which rewrites mData in place, and through
 * dismissLoadingDialog, which ends both the refresh animation and the progress dialog.
 */
package com.valrorio.app.module.labour.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.GetSubMenuListResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.adapter.LabourConvenitentAdp;
import com.valrorio.app.module.labour.view.bean.LabourConvenitent;
import com.valrorio.app.module.labour.view.contract.LabourConvenientContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourConvenitentPresenter;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LabourUnionConvenientFragment extends BaseFragment implements LabourConvenitentAdp.LabourConvenitentListener, LabourConvenientContract.View {
    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;
    @BindView(R.id.labourconvenitent_recy)
    RecyclerView recy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartRefreshLayout;

    private LabourConvenitentAdp convenitentAdp;
    /**
     * The adapter holds this same list, so setMenuResults changes it in place and then only
     * notifies the adapter, without handing it a new list.
     */
    private List<LabourConvenitent> mData = new ArrayList<>();
    private String[] types = {"法律咨询", "社保查询", "公积金查询", "公共交通充值", "购买加油卡", "话费充值", "生活缴费", "虚拟产品", "医疗", "金融", "求职", "更多敬请期待"};
    private int[] res = {R.drawable.home_convenient, R.drawable.home_convenient1, R.drawable.home_convenient2, R.drawable.home_convenient3,
            R.drawable.home_convenient4, R.drawable.home_convenient5, R.drawable.home_convenient6, R.drawable.home_convenient7, R.drawable.home_convenient8,
            R.drawable.home_convenient9, R.drawable.home_convenient10, R.drawable.home_convenient11};
    private LabourConvenitentPresenter presenter = new LabourConvenitentPresenter(this);
    private String uid;
    private CustomProgressDialog dialg;
    private GetSubMenuListResponse response;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_convenient;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // The error page stays up until setMenuResults receives at least one menu entry and hides
        // it.
        mErrorFrame.showErrorPage(2);
        // Only pull-to-refresh is used, because the menu arrives in one piece with no paging.
        smartRefreshLayout.setEnableLoadMore(false);

        uid = getIntent().getStringExtra("uid");

        for (int i = 0; i < types.length; i++) {
            LabourConvenitent la = new LabourConvenitent();
            la.setTitle(types[i]);
            la.setImgresouse(res[i]);
        }
        convenitentAdp = new LabourConvenitentAdp(getHolderActivity(), mData);
        // With no uid nothing is requested, so the grid stays empty behind the error page.
        if (!TextUtils.isEmpty(uid)) {
            showLoadingDialog();
            smartRefreshLayout.autoRefresh();
            presenter.toRequestMenu(uid);
        }
    }

    @Override
    protected void initView() {
        // Four cells per row, so twelve entries fill three rows.
        recy.setLayoutManager(new GridLayoutManager(getHolderActivity(), 4));
        recy.setAdapter(convenitentAdp);
    }

    @Override
    protected void setEvent() {
        convenitentAdp.setLabourConvenitentListener(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without a uid the pull is closed at once, because no request will finish it
                // through dismissLoadingDialog.
                if (!TextUtils.isEmpty(uid)) {
                    showDialog();
                    presenter.toRequestMenu(uid);
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the fragment is destroyed, after the base class has done its
        // own teardown.
        presenter.detach();
    }

    @Override
    public void clickitem(LabourConvenitent data) {
        // The comment field carries the page address copied from the menu info, so a tap on an
        // entry without one does nothing.
        if (!TextUtils.isEmpty(data.getComment())) {
            FragmentJumpUtil.toWeb(getUsualFragment(), "详情", data.getComment());
        }
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(LabourConvenientContract.Presenter presenter) {

    }

    @Override
    public void setMenuResults(GetSubMenuListResponse results) {
        Logs.d("wqdwqdwqwdq", "setMenuResults");
        // A null or empty reply returns early, so the earlier entries and the error page stay as
        // they were.
        if (results == null || results.getMenuInfos().size() == 0) {
            return;
        }

        response = results;

        mData.clear();
        mErrorFrame.hideErrorPage();

        // Each menu info becomes one grid entry, in the order the server sent them, so three infos
        // give three cells.
        for (int i = 0; i < results.getMenuInfos().size(); i++) {
            GetSubMenuListResponse.MenuInfosBean bean = results.getMenuInfos().get(i);
            LabourConvenitent data = new LabourConvenitent();
            data.setImgurl(bean.getPictureUrl());
            data.setTitle(bean.getName());
            data.setComment(bean.getComment());
            data.setMenuConfigUid(bean.getMenuConfigUid());
            data.setMenuType(bean.getMenuType());
            mData.add(data);
        }
        convenitentAdp.notifyDataSetChanged();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The null check covers a call that arrives after unbind has cleared the bound views.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        if (dialg != null) {
            dialg.dismiss();
        }

    }

    private void showDialog() {
        // The dialog is created on first use and reused after that, so repeated refreshes show the
        // same dialog instance.
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }

    }


}
