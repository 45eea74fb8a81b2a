/*
 * Backs the offline store search screen: it loads the store categories, marking the one that
 * matches a given id as checked, and loads the store list for a query. Categories pass through
 * modelchanged, which puts an "all" entry with id -1 first. Stores pass through modelchanged2 into
 * OfflineSeachBean rows. On a store-list error or failure the view is given an empty list before
 * the base handling runs, so a failed query replaces the old results with an empty list. Every
 * callback checks mContractView, which detach sets to null.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.OfflineShopType;
import com.valrorio.app.module.offline.contract.OfflineSeachShopContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreShopPresenter implements OfflineSeachShopContract.Presenter {

    private OfflineSeachShopContract.View                       mContractView;

    public OfflineStoreShopPresenter(OfflineSeachShopContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    @Override
    public void toRequestOfflineShopType(final Long scid) {
        Request.shop().getUserMobileOfflineStoreStoreClass(ListenerFactory.createArray(OfflineShopType.class, new RespListenerAbstract<List<OfflineShopType>>(mContractView) {
            @Override
            public void onSuccess(List<OfflineShopType> data) {
                if (mContractView != null){
                    mContractView.setOfflineShopType(modelchanged(data,scid));

                }

            }
        }));
    }

    @Override
    public void toRequestOfflineShop(UserMobileReqOfflineStoreListData reqData) {
        Request.shop().getUserMobileOfflineStoreList(reqData, ListenerFactory.createArray(UserMobileResOfflineStoreListData.class, new RespListenerAbstract<List<UserMobileResOfflineStoreListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOfflineStoreListData> data) {
                // The size is logged before the view check, so data must not be null even after
                // detach.
                Logs.d("dwqdwqdwdqwqd","线下商家:"+data.size());
                if (mContractView != null){
                    mContractView.setOfflineShop(modelchanged2(data));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // An empty list is pushed first so the view replaces its old results, then the
                // base error handling runs. onFailure below follows the same order.
                if (mContractView != null){
                    List<OfflineSeachBean> data = new ArrayList<OfflineSeachBean>();
                    mContractView.setOfflineShop(data);
                }
                super.onError(throwable);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mContractView!=null){
                    List<OfflineSeachBean> data = new ArrayList<OfflineSeachBean>();
                    mContractView.setOfflineShop(data);
                }
                super.onFailure(code, msg);
            }
        }));
    }






    /**
     * Returns the "all" entry at index 0, followed by the server categories in their order. The
     * "all" entry is checked when scid is null or -1, and each server entry is checked when its id
     * equals scid. An scid that matches no entry leaves every entry unchecked.
     */
    private List<StoreType> modelchanged(List<OfflineShopType> data, Long scid) {
        List<StoreType> mData = new ArrayList<StoreType>();

        // 首项为“全部”分类
        StoreType allType = new StoreType();
        allType.setGcId(-1L);
        allType.setGoodsname("全部");
        allType.setIcon("");
        if (scid==null){
            allType.setCheck(true);

        } else if (scid.intValue() == -1){
            allType.setCheck(true);
        } else {
            allType.setCheck(false);
        }

        mData.add(allType);

        for (int i = 0; i < data.size(); i++){
            StoreType popZhBean = new StoreType();
            OfflineShopType type = data.get(i);
            // equals compares the boxed ids by value. With scid null no server entry matches; with
            // scid 5, only the entry whose id is 5 is checked.
            if (data.get(i).getScId().equals(scid)) {
                popZhBean.setCheck(true);

            } else {
                popZhBean.setCheck(false);
            }
            popZhBean.setIcon(type.getIcon());
            popZhBean.setGcId(type.getScId());
            popZhBean.setGoodsname(type.getName());
            mData.add(popZhBean);
        }

        return mData;
    }

    /**
     * Maps each store to an OfflineSeachBean in server order. It copies more fields than the home
     * screen mapping: phone, city, country name, getProName and discount, as well as the location.
     * data must not be null, and an empty list gives an empty result.
     */
    private List<OfflineSeachBean> modelchanged2(List<UserMobileResOfflineStoreListData> data) {
        Logs.d("dwqdwqdwdqwqd","data:"+data.size());
        List<OfflineSeachBean> mData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OfflineSeachBean bean = new OfflineSeachBean();
            UserMobileResOfflineStoreListData ures = data.get(i);
            Logs.d("dwqdwqdwdqwqd","ures:"+ures.getStoreLogo());
            bean.setIconimg(ures.getStoreLogo());
            // Distance is converted to text with String.valueOf, unformatted.
            bean.setJuli(String.valueOf(ures.getDistance()));
            bean.setAddress(ures.getAddress());
            bean.setScid(ures.getStoreId());
            bean.setLabel(ures.getType());
            bean.setTitle(ures.getStoreName());
            bean.setLat(ures.getLat());
            bean.setLng(ures.getLng());
            bean.setPhonenum(ures.getPhone());
            bean.setCityName(ures.getCityName());
            bean.setCountryName(ures.getCountryName());
            bean.setDiscount(ures.getDiscount());
            bean.setProName(ures.getProName());
            mData.add(bean);
        }
        return mData;
    }





}
