/*
 * Shows the member's delivery addresses in a paged list with pull-to-refresh and load-more, plus
 * buttons to set a default, edit, delete or add an address. Refresh and load-more both go through
 * the presenter's getAddressList, and the presenter answers through setAddressDatas,
 * listLoadComplete or error. Delete and set-default results come back through removeSuccess and
 * setDefaultSuccess, which reload from the first page. The adapter's item count does three jobs:
 * it is the next page offset, it decides whether the add button is shown, and it tells the editor
 * whether the new address is the first one.
 */
package com.valrorio.app.module.user.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.dialog.AlertDialog;
import com.valrorio.app.module.user.UserConstants;
import com.valrorio.app.module.user.adapter.AddressAdapter;
import com.valrorio.app.module.user.contract.UserAddressContract;
import com.valrorio.app.module.user.contract.impl.UserAddressPresenter;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收货地址列表
 */

public class UserAddressFragment extends BaseFragment
        implements UserAddressContract.View {

    @BindView(R.id.address_list)
    RecyclerView mAddressList;
    @BindView(R.id.btn_address_add)
    Button mBtnAdd;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds the rows on screen. Its item count is the paging offset, the add-button limit check
     * and the first-address flag.
     */
    private AddressAdapter mAdapter = new AddressAdapter();
    /**
     * Bound to this view at construction and detached in onDestroy.
     */
    private UserAddressContract.Presenter mContractPresenter = new UserAddressPresenter(this);
    /**
     * Lets onStart trigger the automatic refresh only on the first start, so returning to the
     * screen does not reload by itself.
     */
    private boolean isFirstIn = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_address;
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
        mAddressList.setLayoutManager(new LinearLayoutManager(getHolderActivity(), LinearLayoutManager.VERTICAL, false));
        mAddressList.setAdapter(mAdapter);
    }

    @Override
    protected void setEvent() {
        // Pull-down reloads from offset 0 and replaces the list; pull-up requests the rows after
        // those already shown and appends them.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mAdapter.setAddressBtnClickListener(new AddressAdapter.AddressBtnClick() {
            @Override
            public void onAsDefaultClick(UserMobileResMemberAddressData data) {
                // On success the presenter calls setDefaultSuccess, which reloads the list so the
                // new default is shown.
                mContractPresenter.asDefault(data.getAddrId());
            }

            @Override
            public void onEditBtnClick(UserMobileResMemberAddressData data) {
                // A null row shows a parameter-error toast instead of opening the editor.
                if (data == null) {
                    showToast("参数错误！");
                    return;
                }
                UserAddressEditFragment.start(getUsualFragment(), data);
            }

            @Override
            public void onDeleteBtnClick(UserMobileResMemberAddressData data) {
                // A null row or null addrId throws on getAddrId or longValue; the catch turns that
                // into the same toast and no dialog appears.
                try {
                    showDeleteAlertDialog(data.getAddrId().longValue());
                } catch (Exception e) {
                    showToast("参数错误！");
                }
            }
        });
    }

    /**
     * Only the right-hand button of the confirmation starts the removal; the result returns
     * through removeSuccess.
     */
    private void showDeleteAlertDialog(final Long addrId) {
        AlertDialog.Builder builder = new AlertDialog.Builder();
        builder.setContentText(getString(R.string.user_address_delete_tip))
                .setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContractPresenter.removeAddress(addrId);
                    }
                })
                .build().show(getChildFragmentManager(), "");
    }

    private void refresh() {
        mContractPresenter.getAddressList(0, false);
    }

    private void loadMore() {
        // With 20 rows shown the request starts at offset 20, and setAddressDatas appends the
        // result because loadMore is true.
        mContractPresenter.getAddressList(mAdapter.getItemCount(), true);
    }

    public static void start(UsualFragment from) {
        from.startFrameActivity(UserAddressFragment.class);
    }

    @OnClick(R.id.btn_address_add)
    void toAddAddress() {
        // Passes true only when no address exists yet, so the editor knows this address will be
        // the first.
        UserAddressEditFragment.start(this, mAdapter.getItemCount() == 0);
    }

    @Override
    public FragmentListener.UsualViewOperator getUsualViewOperator() {
        return this;
    }

    @Override
    public void setPresenter(UserAddressContract.Presenter presenter) {

    }

    @Override
    public void setAddressDatas(List<UserMobileResMemberAddressData> addressDataList, boolean loadMore) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this response.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
        // Load-more stays enabled only while a page comes back full: 20 rows keeps it on, 7 rows
        // marks the last page and turns it off.
        mRefreshLayout.setEnableLoadMore(addressDataList.size() >= 20);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        if (loadMore) {
            mAdapter.addDatas(addressDataList);
        } else {
            mAdapter.setDatas(addressDataList);
        }
        // Runs after the adapter is updated so the visibility check sees the new count.
        refreshAddBtn();
    }

    @Override
    public void setDefaultSuccess() {
        refresh();
    }

    @Override
    public void error(final String msg) {
        // Posts the toast to the UI thread so it still shows when the presenter reports from
        // another thread.
        getHolderActivity().runOnUiThread(new Runnable() {
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public void listLoadComplete() {
        // Stops both indicators without touching the data.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void removeSuccess() {
        // Tells other EventBus subscribers that an address was removed, then reloads this list.
        EventBus.getDefault().post(new DataEvent.OnAddressDeleteEvent());
        refresh();
    }

    private void refreshAddBtn() {
        // The add button disappears once the count reaches UserConstants.USER_ADDRES_MAX_COUNT and
        // comes back after a deletion brings it below.
        mBtnAdd.setVisibility(mAdapter.getItemCount() < UserConstants.USER_ADDRES_MAX_COUNT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFirstIn) {
            // autoRefresh fires the onRefresh listener, which calls refresh().
            mRefreshLayout.autoRefresh();
            isFirstIn = false;
        }
    }

    @Override
    public void onDestroy() {
        mContractPresenter.detach();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(DataEvent.OnAddressChangedEvent event) {
        // An address-changed event reloads the list the same way, through the refresh listener.
        mRefreshLayout.autoRefresh();
    }
}
