/*
 * Shows a two-column grid of menu entries for the menu uid passed in the starting intent, and
 * opens a screen for the entry that is tapped. initData reads uid and title, builds the adapter
 * over mData and, when uid is present, asks LabourConvenitentPresenter for the sub-menu.
 * Pull-to-refresh repeats the same request. Results come back through setMenuResults, which copies
 * each MenuInfosBean into a LabourFenlei and refreshes the grid. clicktype routes a tap by menu
 * type, and a Link entry with children opens this same fragment again, one menu level deeper.
 */
package com.valrorio.app.module.labour.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.GetSubMenuListResponse;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.adapter.LabourTypeAdp2;
import com.valrorio.app.module.labour.view.bean.LabourFenlei;
import com.valrorio.app.module.labour.view.contract.LabourConvenientContract;
import com.valrorio.app.module.labour.view.contract.presenter.LabourConvenitentPresenter;
import com.valrorio.app.module.mall.view.MallPuHuiXiaoFragment;
import com.valrorio.app.module.mall.view.MallTuanGouMainFragment;
import com.valrorio.app.module.user.utils.UserHelper;
import com.valrorio.app.module.weight.CustomProgressDialog;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.app.widget.ErrorFrameLayout;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线服务
 */

public class LabourUnionOnlineFragment extends BaseFragment implements  LabourTypeAdp2.LabourTypeAdpListener,
        LabourConvenientContract.View {
    /**
     * Injected by LabourUnionOnlineFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.labouronlinde_recy)
    RecyclerView recyclerView;

    /**
     * Holds the last non-empty response passed to setMenuResults.
     */
    private GetSubMenuListResponse response;


    @BindView(R.id.smart_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.error_frame)
    ErrorFrameLayout mErrorFrame;

    /**
     * Created in initData. initView and setEvent both dereference it, so initData must run before
     * either of them.
     */
    LabourTypeAdp2 labourTypeAdp;
    /**
     * Handed to the adapter at construction and only cleared and refilled in place, never
     * reassigned, before notifyDataSetChanged is called.
     */
    List<LabourFenlei> mData = new ArrayList<>();
    private String uid;
    private String title;
    /**
     * Created with this fragment as its view while the fragment object is constructed, before any
     * layout exists.
     */
    private LabourConvenitentPresenter presenter = new LabourConvenitentPresenter(this);
    String[] titles = {"工会动态", "帮扶中心", "素质提升", "法律咨询", "心理咨询"};
    int[] icons = {R.drawable.home_category5, R.drawable.home_category6
            , R.drawable.home_category7, R.drawable.home_category8
            , R.drawable.home_category9};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_labour_union_online;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView)getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // The error page stays visible until setMenuResults receives a non-empty menu list, so a
        // missing uid leaves it showing.
        mErrorFrame.showErrorPage(2);
        mRefreshLayout.setEnableLoadMore(false);
        // uid and title come from the starting intent. A missing title reaches setText as null,
        // which shows empty text.
        uid = getIntent().getStringExtra("uid");
        title = getIntent().getStringExtra("title");
        labourTypeAdp = new LabourTypeAdp2(getHolderActivity(), mData);
        Logs.d("dwqdqwdwqdqw", "uid:" + uid);
        // Without a uid no request is made, and the grid stays empty.
        if (!TextUtils.isEmpty(uid)) {
            showLoadingDialog();
            mRefreshLayout.autoRefresh();
            presenter.toRequestMenu(uid);
        }
        getTitleView().getTitleTextView().setText(title);

    }

    @Override
    protected void initView() {
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getHolderActivity(), 2));
        recyclerView.setAdapter(labourTypeAdp);
    }

    @Override
    protected void setEvent() {
        labourTypeAdp.setLabourTypeAdpListener(this);
        // Load-more is disabled in initData, so onLoadMore is left empty. onRefresh requests again
        // with the same uid; without a uid it finishes the refresh at once so the indicator does
        // not keep spinning.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(uid)) {
                    showLoadingDialog();
                    presenter.toRequestMenu(uid);
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Routes a tap by menuType, matched case-sensitively. UnionInfo opens the news list with the
     * entry's menuUid, Welfare and GroupOn open mall screens, and Link either descends a level or
     * follows the comment as a target. Any other non-empty menuType does nothing. With no
     * menuType, the comment is opened as a web page if present, otherwise a toast is shown.
     */
    @Override
    public void clicktype(LabourFenlei fenlei) {
        if (!TextUtils.isEmpty(fenlei.getMenuType())) {
            if (fenlei.getMenuType().equals("UnionInfo")) {//工会快讯
                Intent intent = new Intent();
                intent.putExtra("uid", fenlei.getMenuUid());
                intent.putExtra("title", fenlei.getFenleitype());
                startFrameActivity(LabourUnionDynamicNewsFragment.class, intent);
                return;
            }
            if (fenlei.getMenuType().equals("Welfare")) {//商城
                startFrameActivity(MallPuHuiXiaoFragment.class);
                return;
            }
            if (fenlei.getMenuType().equals("GroupOn")) {//团购
                startFrameActivity(MallTuanGouMainFragment.class);
                return;
            }
            if (fenlei.getMenuType().equals("Link")) {//链接
                // A Link entry with children reopens this fragment using menuConfigUid, not
                // menuUid, as its uid, so the next level's sub-menu is requested.
                if (fenlei.isHasChildren()) {
                    Intent intent = new Intent();
                    intent.putExtra("uid", fenlei.getMenuConfigUid());
                    intent.putExtra("title", fenlei.getFenleitype());
                    startFrameActivity(LabourUnionOnlineFragment.class, intent);
                } else {// 链接
                    if (!TextUtils.isEmpty(fenlei.getComment())) {
                        if(fenlei.getComment().startsWith("cdsg028://")){
                            if ("cdsg028://survey/index".equals(fenlei.getComment())) {
                                // startActivity throws ActivityNotFoundException when nothing
                                // handles the URI, so the catch shows the "under construction"
                                // toast instead of crashing.
                                try {
                                    // 不验证登陆状态
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(fenlei.getComment()));
                                    getHoldActivity().startActivity(intent);
                                } catch (Exception e) {
                                    showToast("正在建设中");
                                }
                            }else {
                                if(UserHelper.getInstance().isLogin()) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setData(Uri.parse(fenlei.getComment()));
                                        getHoldActivity().startActivity(intent);
                                    } catch (Exception e) {
                                        showToast("正在建设中");
                                    }
                                } else {
                                    onToLogin();
                                }
                            }
                        }else {
                            // Any other non-empty comment is treated as a web address and opened
                            // with the title 详情.
                            FragmentJumpUtil.toWeb(getUsualFragment(), "详情", fenlei.getComment());
                        }
                    } else {
                        Toast.makeText(getHoldActivity(), "正在建设中", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else {
            if (!TextUtils.isEmpty(fenlei.getComment())) {
                FragmentJumpUtil.toWeb(getUsualFragment(), "详情", fenlei.getComment());
            } else {
                Toast.makeText(getHoldActivity(), "正在建设中", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    /**
     * The presenter is created in the field initializer, so this callback ignores the one it is
     * given.
     */
    @Override
    public void setPresenter(LabourConvenientContract.Presenter presenter) {

    }

    /**
     * Besides the base behaviour, this ends the pull-to-refresh animation and hides dialg.
     * mRefreshLayout is null-checked because the binding's unbind sets it to null.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // dialg is created lazily by showDialog and is null until then.
        if (dialg != null) {
            dialg.dismiss();
        }
    }

    private CustomProgressDialog dialg;

    /**
     * Creates the progress dialog on first use and reshows the same instance afterwards.
     */
    private void showDialog() {
        if (dialg == null) {
            dialg = CustomProgressDialog.show(getHolderActivity(), "加载中", false);
        } else {
            dialg.show();
        }
    }

    /**
     * A null response or an empty menu list leaves mData untouched. For example, if a first load
     * gives 5 entries and a refresh returns none, the 5 stay on screen and no error page appears.
     */
    @Override
    public void setMenuResults(GetSubMenuListResponse results) {
        Logs.d("dwqdwqd", "setMenuResults");
        if (results != null && results.getMenuInfos().size() != 0) {
            mErrorFrame.hideErrorPage();
            response = results;
            // Cleared before refilling, so a refresh replaces the entries instead of appending
            // duplicates.
            mData.clear();
            for (int i = 0; i < results.getMenuInfos().size(); i++) {
                GetSubMenuListResponse.MenuInfosBean bean = results.getMenuInfos().get(i);
                LabourFenlei data = new LabourFenlei();
                data.setFenleiimg(bean.getPictureUrl());
                data.setFenleitype(bean.getName());
                data.setMenuConfigUid(bean.getMenuConfigUid());
                data.setMenuType(bean.getMenuType());
                data.setComment(bean.getComment());
                data.setHasChildren(bean.isHasChildren());
                data.setMenuUid(bean.getMenuUid());
                mData.add(data);
            }
            labourTypeAdp.notifyDataSetChanged();

        }
        Logs.d("dwqdwqd", "setMenuResults:" + mData.size());
        // Only an empty grid brings the error page back, for example on the first load when no
        // menu entries are returned.
        if (mData.size() == 0) {
            mErrorFrame.showErrorPage(2);
        }
    }
}
