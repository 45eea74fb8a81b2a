/*
 * Shows the platform's contact phone and WeChat text and a list of service documents, each of
 * which opens its URL in a web page when tapped. initData asks the presenter for the platform info
 * and for the document list, and the presenter answers through setPlatformInfoResult and
 * setServiceDocList. Those callbacks fill the text views and the shared adapter. The adapter is
 * shown in the RecyclerView that the child PtrListFragment hands to initRecyclerView. The
 * presenter is created with this fragment as its view and is detached in onDestroy.
 */
package com.valrorio.app.module.user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.request.GetUserServiceDocListRequest;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.common.fragment.ptr.IPtrInit;
import com.valrorio.app.module.common.fragment.ptr.IPtrList;
import com.valrorio.app.module.common.fragment.ptr.PtrListFragment;
import com.valrorio.app.module.user.adapter.ServiceAdapter;
import com.valrorio.app.module.user.bean.PlatformInfo;
import com.valrorio.app.module.user.bean.ServiceDocListItem;
import com.valrorio.app.module.user.contract.UserPrivacyPolicyContract;
import com.valrorio.app.module.user.contract.UserServiceContract;
import com.valrorio.app.module.user.contract.impl.UserServicePresenter;
import com.valrorio.app.util.FragmentJumpUtil;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.OnItemClickListener;
import com.valrorio.appbase.view.title.TitleView;

import java.util.List;

/**
 * 联系我们
 */
public class UserServiceFragment extends BaseFragment implements IPtrList, IPtrInit, UserServiceContract.View {

    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_wechat)
    TextView mWeChat;
    @BindView(R.id.layout_services)
    ViewGroup mVgServices;

    /**
     * Child list fragment, found in initView; it stays null until then.
     */
    private PtrListFragment ptrListFragment;
    /**
     * A single adapter instance, created at construction, is used by setEvent, initRecyclerView
     * and setServiceDocList, so none of them depends on which of the others runs first.
     */
    private ServiceAdapter mAdapter = new ServiceAdapter();
    /**
     * Built at field initialisation with this fragment as its view, so requests can be made as
     * soon as initData runs.
     */
    private UserServiceContract.Presenter mPresenter = new UserServicePresenter(this);

    /**
     * Holds the most recent list from the presenter; each result replaces it.
     */
    List<ServiceDocListItem> docListItems;

    /**
     * Sent as the request's amount: 100 becomes new Long(100) in takeServiceDocList.
     */
    private int amount = 100;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_service;
    }

    @Override
    protected TitleView initTitleView() {
        return (TitleView) getViews(R.id.common_title);
    }

    /**
     * Both requests go out together, and their results come back through separate callbacks in
     * whatever order the presenter delivers them.
     */
    @Override
    protected void initData() {
        takePlatformInfo();
        takeServiceDocList();
    }

    private void takeServiceDocList() {
        GetUserServiceDocListRequest request = new GetUserServiceDocListRequest();
        request.setAmount(new Long(amount));
        mPresenter.getServiceDocList(request);
    }

    private void takePlatformInfo() {
        mPresenter.getPlatformInfo();
    }

    @Override
    protected void initView() {
        // Looked up through the child fragment manager because the list fragment is nested in this
        // fragment's layout; the cast requires that id to hold a PtrListFragment.
        ptrListFragment = (PtrListFragment) getChildFragmentManager().findFragmentById(R.id.ptr_list_fragment);
        ptrListFragment.setIPtrInit(this);
        ptrListFragment.setIPtrList(this);
        // Both refresh flags are false and onRefresh and onLoadMore are empty, so the list is
        // filled only by the request from initData.
        ptrListFragment.setRefreshMode(false, false);
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener<ServiceDocListItem>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i, ServiceDocListItem itemBean) {
                // The tapped item's title and docUrl go straight to the web page jump.
                FragmentJumpUtil.toWeb(getUsualFragment(), itemBean.getTitle(), itemBean.getDocUrl());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy(); it releases the presenter that took this fragment as its
        // view when the field was initialised.
        mPresenter.detach();
    }

    /**
     * Opens this screen by passing the class to the caller's startFrameActivity.
     */
    public static void start(UsualFragment from) {
        from.startFrameActivity(UserServiceFragment.class);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Vertical linear list laid out in the host activity's context, showing the shared
        // mAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    /**
     * Left empty because the presenter is already assigned when the field is initialised.
     */
    @Override
    public void setPresenter(UserPrivacyPolicyContract.Presenter presenter) {

    }

    @Override
    public void setPlatformInfoResult(final PlatformInfo platformInfo) {
        // A null result leaves both text views unchanged and registers no tap handler on the
        // phone.
        if (platformInfo != null) {
            mPhone.setText(platformInfo.getPhone());
            // The listener captures this platformInfo, so a tap dials the phone from the latest
            // result.
            mPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentJumpUtil.toCalling(getUsualFragment(), platformInfo.getPhone());
                }
            });
            mWeChat.setText(platformInfo.getWeChat());
        }
    }

    @Override
    public void setServiceDocList(List<ServiceDocListItem> serviceDocList) {
        docListItems = serviceDocList;
        mAdapter.setDatas(docListItems);

        // The services section is only ever made visible here, never hidden, so it stays shown if
        // a later result is empty.
        if (docListItems.size() > 0) {
            mVgServices.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

}
