/*
 * Shows the member's saved addresses so one can be picked for an order, and returns the picked
 * address to the screen that opened it. A caller starts it through startForResult with the current
 * address id, which arrives as an intent extra and is handed to the adapter so that row can be
 * marked. The first onStart triggers a refresh; pull-to-refresh, load-more and the address change
 * and delete events all ask the presenter for rows. The presenter answers through setAddressDatas
 * and listLoadComplete. Tapping a row sets the activity result to that address as JSON and
 * finishes.
 */
package com.valrorio.app.module.order.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResMemberAddressData;
import com.valrorio.app.framework.data.GlobeConstants;
import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.order.adapter.AddressSelectAdapter;
import com.valrorio.app.module.user.UserConstants;
import com.valrorio.app.module.user.contract.UserAddressContract;
import com.valrorio.app.module.user.contract.impl.UserAddressPresenter;
import com.valrorio.app.module.user.view.UserAddressEditFragment;
import com.valrorio.app.module.user.view.UserAddressFragment;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;
import com.valrorio.appbase.view.recyclerview.OnItemClickListener;
import com.valrorio.appbase.view.title.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description	: 订单选择地址页面
 */
public class OrderSelectAddressFragment extends BaseFragment implements UserAddressContract.View {

    /**
     * Bound by the generated binding class, together with the two views below.
     */
    @BindView(R.id.address_list)
    RecyclerView mAddressList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_address_add)
    Button mBtnAdd;

    /**
     * Holds the rows and the selected id, and reports row taps.
     */
    private AddressSelectAdapter mAdapter = new AddressSelectAdapter();
    /**
     * Built here with this fragment as its view, so the presenter handed to setPresenter is
     * ignored.
     */
    private UserAddressContract.Presenter mContractPresenter = new UserAddressPresenter(this);

    /**
     * Intent key written by startForResult and read back in handleIntentData.
     */
    private static final String DATA_SELECTED_ADDRESS_ID = "addrId";     // 已选择的收货地址id
    /**
     * Holds -1 when the caller had no address selected.
     */
    private Integer mSelected;

    /**
     * Makes the automatic refresh in onStart happen once; later reloads come from pull-to-refresh
     * or the address events.
     */
    private boolean isFirstIn = true;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_address;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void configTitleValues(TitleView title) {
        super.configTitleValues(title);
        title.getRightTextBtn().setText(getString(R.string.order_address_manage_btn));
        title.setTitleText(getText(R.string.order_address_title));
        title.getRightTextBtn().setVisibility(View.VISIBLE);
    }

    @Override
    protected void handleIntentData(Intent data) {
        super.handleIntentData(data);
        // Falls back to -1 when the extra is missing, the same value startForResult sends for a
        // null id.
        mSelected = data.getIntExtra(DATA_SELECTED_ADDRESS_ID, -1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mAddressList.setLayoutManager(new LinearLayoutManager(getHolderActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter.setSelectedId(mSelected);
        mAddressList.setAdapter(mAdapter);
    }

    @Override
    protected void setEvent() {
        getTitleView().setOnRightTextBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserAddressFragment.start(getUsualFragment());
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the rows already shown as the offset, so with 20 rows loaded the next page
                // starts at 20; true makes the result append.
                mContractPresenter.getAddressList(mAdapter.getItemCount(), true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starts again from offset 0, and false makes the result replace the list.
                mContractPresenter.getAddressList(0, false);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<UserMobileResMemberAddressData>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View v, int p, UserMobileResMemberAddressData data) {
                Intent intent = new Intent();
                // Sends the whole row as a JSON string under "address", which the caller must
                // parse back.
                intent.putExtra("address", ParseUtil.toJsonString(data));
                getHolderActivity().setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.btn_address_add)
    public void toAddAddress() {
        // Tells the edit screen whether the list is empty right now.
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
    public void setAddressDatas(List<UserMobileResMemberAddressData> datas, boolean isAddMore) {
        // Keeps load-more on only after a full page; with a page size of 10, a batch of 7 turns it
        // off.
        mRefreshLayout.setEnableLoadMore(datas.size() >= GlobeConstants.LIST_SIZE_PER_PAGE);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        if (isAddMore) mAdapter.addDatas(datas); else mAdapter.setDatas(datas);

        // Counts all rows the adapter now holds, not only this batch.
        mBtnAdd.setVisibility(mAdapter.getItemCount() >= UserConstants.USER_ADDRES_MAX_COUNT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setDefaultSuccess() {
    }

    @Override
    public void error(final String msg) {
        // Posts the toast to the UI thread, so the presenter may report errors from any thread.
        getHolderActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public void listLoadComplete() {
        // Stops both indicators, because the call does not say which kind of load finished.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void removeSuccess() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFirstIn) {
            mRefreshLayout.autoRefresh();
            isFirstIn = false;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the fragment goes away.
        mContractPresenter.detach();
        super.onDestroy();
    }

    // ----------------------------------公有方法----------------------------------
    public static void startForResult(UsualFragment from, Integer selectedId, UsualFragment.OnActivityResultListener onActivityResultListener) {
        // A null starting fragment does nothing and opens no screen.
        if (from != null) {
            Intent intent = new Intent();
            intent.putExtra(DATA_SELECTED_ADDRESS_ID, selectedId == null ? -1 : selectedId);
            // Uses request code 0, and the listener set on the next line receives the result.
            from.startFrameActivityForResult(OrderSelectAddressFragment.class, intent, 0);
            from.setResultListener(onActivityResultListener);
        }
    }

    // ----------------------------------EventBus回调----------------------------------
    @Subscribe
    public void onEvent(DataEvent.OnAddressChangedEvent event) {
        // Reloads from the first page after an address changes elsewhere.
        mRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void onEvent(DataEvent.OnAddressDeleteEvent event) {
        mRefreshLayout.autoRefresh();
    }

}
