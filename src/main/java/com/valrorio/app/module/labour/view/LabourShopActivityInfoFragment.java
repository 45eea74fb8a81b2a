/*
 * Renders an offline-activity response as a list. The first row, type 1, holds the activity name
 * and store name, and each content entry adds a type 2 row with its text and time span. initView
 * hands the adapter and list from initData to the RecyclerView, so it relies on initData having
 * run first.
 */
package com.valrorio.app.module.labour.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResActiveOfflineData;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.labour.view.adapter.ShopActivityAdapter;
import com.valrorio.app.module.labour.view.bean.ShopActivityInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabourShopActivityInfoFragment extends BaseFragment {
    @BindView(R.id.labour_shop_activity_recy)
    RecyclerView mRecy;
    private ShopActivityAdapter adapter;
    List<ShopActivityInfo> datas;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopactivityinfo;
    }

    @Override
    protected void initData() {
        // The extra is the response that ScanQRUtil's dialog passes under "OfflineData"; a missing
        // extra gives null, and makeupData then fails on it.
        Serializable data = getIntent().getSerializableExtra("OfflineData");
        UserMobileResActiveOfflineData offlineData = (UserMobileResActiveOfflineData) data;
        adapter = new ShopActivityAdapter(getHoldActivity());
        datas = new ArrayList<>();
        makeupData(offlineData);
    }

    @Override
    protected void initView() {
        mRecy.setLayoutManager(new LinearLayoutManager(getHoldActivity()));
        mRecy.setAdapter(adapter);
        adapter.setDatas(datas);
    }

    @Override
    protected void setEvent() {

    }

    private void makeupData(UserMobileResActiveOfflineData offlineData) {
        ShopActivityInfo shopInfo = new ShopActivityInfo();
        shopInfo.setMsg(offlineData.getActiveName());
        shopInfo.setAddress(offlineData.getStoreName());
        shopInfo.setType(1);
        datas.add(shopInfo);
        // The content list must be non-null; an empty list yields only the header row.
        for (int i = 0; i < offlineData.getContentList().size(); i++) {
            UserMobileResActiveOfflineData.ContentListBean bean = offlineData.getContentList().get(i);
            ShopActivityInfo shopActivityInfo = new ShopActivityInfo();
            shopActivityInfo.setType(2);
            shopActivityInfo.setMsg(bean.getActiveContent());
            // Begin and end values are joined with a hyphen, so "09:00" and "18:00" show as
            // "09:00-18:00".
            shopActivityInfo.setTime(bean.getBeginTime() + "-" + bean.getEndTime());
            datas.add(shopActivityInfo);
        }
    }
}
