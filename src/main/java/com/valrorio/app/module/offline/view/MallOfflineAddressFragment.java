/*
 * Shows the stored address history and the device's current location, and hands the address the
 * user picks back to the calling activity. History is read as JSON under "offlinenewaddresshis"
 * into mData, which the adapter displays directly; saveLocation reorders that same list and writes
 * it back under the same key. Tapping a history item, or the located address, goes through
 * finshourself: it saves the address, sets result 854 with it as the "address" extra, and
 * finishes. An address added on the add screen arrives as an OnChangedStoreListEvent and is saved
 * before finishing, with no result set. Location lookup starts in initView and can be retried from
 * the button.
 */
package com.valrorio.app.module.offline.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tellenia.zgph.R;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.HistoryModel;
import com.valrorio.app.module.common.base.BaseFragment;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offline.adpater.AddressHistoryAdapter;
import com.valrorio.app.module.offline.bean.AddressBean;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.util.ALocationManager;
import com.valrorio.app.util.event.DataEvent;
import com.valrorio.appbase.view.title.TitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MallOfflineAddressFragment extends BaseFragment implements AddressHistoryAdapter
        .AddressHistoryAdapterListener {

    private AddressHistoryAdapter mHistoryAdapter = new AddressHistoryAdapter();
    private RecyclerView mHistoryList;
    private TextView mAutoLocationTv;
    /**
     * Stays null until the location callback delivers a non-null location.
     */
    private AddressBean addressBean; //自动定位获取地址
    /**
     * Newest first and capped at ten entries by saveLocation.
     */
    private List<AddressBean> mData = new ArrayList<>(); //历史
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_offline_address;
    }

    @Override
    protected TitleView initTitleView() {
        return getViews(R.id.common_title);
    }

    @Override
    protected void initData() {
        // This key must match the one saveLocation writes, or saved history would not reload.
        String addressjson = HistoryModel.getInstance().getHistroy("offlinenewaddresshis");
        mHistoryAdapter.setDatas(getNewAddressHis(addressjson));
        mHistoryAdapter.setAddressHistoryAdapterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        mAutoLocationTv = getHoldActivity().findViewById(R.id.tv_location);
        mHistoryList = getHolderActivity().findViewById(R.id.history_list);
        mHistoryList.setLayoutManager(new LinearLayoutManager(getHolderActivity()));
        mHistoryList.setAdapter(mHistoryAdapter);
        // Starts locating as soon as the views exist; a success fills mAutoLocationTv.
        autoLocation();

    }

    @Override
    protected void setEvent() {

    }


    /**
     * 启动Activity，支持fragment
     */
    public static void start(UsualFragment usualFragment){
        usualFragment.startFrameActivity(MallOfflineAddressFragment.class);
    }

    @OnClick(R.id.btn_address_add)
    public void toAddAddress(){
        MallOfflineAddressAddFragment.start(this);
    }

    /**
     * Returns mData itself, so the adapter and saveLocation share one list. Parsed
     * entries are appended, so each call adds them again. A null json gives an empty list.
     */
    private List<AddressBean> getNewAddressHis(String json){
        if(json != null ){
            List<AddressBean> beans = ParseUtil.parseArray(json, AddressBean.class);
            mData.addAll(beans);
        }

        return mData;
    }

    @Subscribe
    public void finishOurSelf(DataEvent.OnChangedStoreListEvent event){
        // An event without an address is ignored and this screen stays open.
        if(event.getAddressBean()!=null){
            Logs.d("address","size:"+mData.size());
            saveLocation(event.getAddressBean());
            finish();
        }
    }


    private void saveLocation(AddressBean address){

        // Matching is by address text only, so an older entry with the same text is replaced even
        // if its coordinates differ.
        Iterator<AddressBean> it = mData.iterator();//通过oterator查询 并删除
        while(it.hasNext()){
            AddressBean content = it.next();
            if(content.getAddress().equals(address.getAddress())){
                it.remove();
            }
        }
        //相同的地址不保存

        mData.add(0,address);
        // With ten stored entries and no match, the insert makes eleven and the oldest at the end
        // is dropped, leaving ten.
        if(mData.size()>10){
            mData.remove(mData.size()-1);
        }
        Logs.d("address","size:"+mData.size());
        // The whole list is serialized and replaces the stored history.
        HistoryModel.getInstance().saveHistroy(ParseUtil.toJsonString(mData),"offlinenewaddresshis");
    }


    /**
     * 地址item 监听
     * @param address
     */
    @Override
    public void onClickItem(AddressBean address) {
        finshourself(address);

    }

    public void autoLocation(){
        ALocationManager.getInstence().getLocationInfo(getHoldActivity(), new ALocationManager.ALocationManagerListener() {
            @Override
            public void getLocationInfo(AMapLocation location) {
                // A null location counts as failure; addressBean keeps any earlier value.
                if(location!=null){
                    Logs.d("qpxqpxqpxqp","address:"+location.getAddress()+",city:"+location.getCity()+","+location.getCountry());
                    // Only coordinates, address and city are filled in; province and county stay
                    // unset on a located address.
                    addressBean = new AddressBean();
                    addressBean.setLng(location.getLongitude());
                    addressBean.setLat(location.getLatitude());
                    addressBean.setAddress(location.getAddress());
                    addressBean.setCity(location.getCity());
                    mAutoLocationTv.setText(location.getAddress());
                }else {
                    Toast.makeText(getHoldActivity(),"自动定位失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void hasNoPermission(int permissionType) {
                Toast.makeText(getHoldActivity(),"自动定位失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.button)
    public void onClickAutoLocation(){
        // With no usable located address, tapping retries the lookup and leaves the screen open.
        if(addressBean == null || TextUtils.isEmpty(addressBean.getAddress())){
            Toast.makeText(getHoldActivity(),"自动定位失败正在重新定位",Toast.LENGTH_SHORT).show();
            autoLocation();
            return;
        }
        finshourself(addressBean);

    }

    private void finshourself(AddressBean address){
        // The address is saved to history before the result is set and the screen closes.
        saveLocation(address);
        Intent intent = new Intent();
        intent.putExtra("address",address);
        // The caller must check result code 854 to read the "address" extra.
        getActivity().setResult(854, intent);
        finish();
    }


}
