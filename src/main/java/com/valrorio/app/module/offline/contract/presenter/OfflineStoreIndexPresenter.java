/*
 * Loads the data for the offline store home screen: recommended stores, store categories and the
 * banner list, each through its own request. Store list replies are mapped by modelchanged2 into
 * OfflineSeachBean rows before they reach the view, while categories and banners are passed on as
 * parsed. Each callback checks mContractView because detach nulls it and replies may arrive after
 * that. The three requests do not depend on each other, so the screen may issue them in any order.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResRecommendStoreData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetOfflineShopIndexBannerListResponse;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.OfflineShopType;
import com.valrorio.app.module.offline.bean.StorePreviewBean;
import com.valrorio.app.module.offline.contract.OfflineStoreIndexContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreIndexPresenter implements OfflineStoreIndexContract.Presenter {

    private OfflineStoreIndexContract.View          mContractView;

    public OfflineStoreIndexPresenter(OfflineStoreIndexContract.View contractView) {
        this.mContractView = contractView;
    }
    /**
     * 加载接口
     */

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }


    /**
     * 请求商家推荐
     * @param reqData
     */
    @Override
    public void toRequestStoreRecommand(UserMobileReqOfflineStoreListData reqData) {
        // createArray parses the reply as a list of UserMobileResOfflineStoreListData, and the
        // list is converted before the view sees it. Failures are left to the listener base.
        Request.shop().getUserMobileOfflineStoreList(reqData, ListenerFactory.createArray(UserMobileResOfflineStoreListData.class, new RespListenerAbstract<List<UserMobileResOfflineStoreListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOfflineStoreListData> data) {
                if (mContractView != null){
                    mContractView.setRecommandResults(modelchanged2(data));

                }
            }
        }));

    }


    /**
     * 请求商家类型
     */
    @Override
    public void toRequestStoreType() {
        // No request body is sent. The categories come back as OfflineShopType items and go to the
        // view without conversion.
        Request.shop().getUserMobileOfflineStoreStoreClass(ListenerFactory.createArray(OfflineShopType.class, new RespListenerAbstract<List<OfflineShopType>>(mContractView) {
            @Override
            public void onSuccess(List<OfflineShopType> data) {
                if (mContractView != null){
                    mContractView.setStoreTypeResults(data);
                }

            }
        }));

    }


    /**
     * 请求商家banner
     * @param reqData
     */
    @Override
    public void toRequestStoreBanner(GetBannerListRequest reqData) {
        // This call goes through Request.user() rather than the shop API, and the banner reply is
        // parsed as a single object.
        Request.user().getUserBannerAdsOfflineShopIndex(reqData, ListenerFactory.createObject(GetOfflineShopIndexBannerListResponse.class, new RespListenerAbstract<GetOfflineShopIndexBannerListResponse>(mContractView) {

            @Override
            public void onSuccess(GetOfflineShopIndexBannerListResponse data) {
                if (mContractView != null){
                    mContractView.setStoreBannerResults(data);
                }
            }
        }));
    }

    /**
     * 推荐商家数据转换为预览数据
     * @param resData
     * @return
     */
    private List<StorePreviewBean<String>> makeUpModel(UserMobileResRecommendStoreData resData) {
        // This builds one preview row per recommended store, in server order. resData and its
        // store list must not be null.
        List<StorePreviewBean<String>> mData = new ArrayList<>();
        List<UserMobileResRecommendStoreData.OffLineStoreListBean> offlinebeans = resData.getOffLineStoreList();
        for (int i = 0; i < offlinebeans.size(); i++){
            UserMobileResRecommendStoreData.OffLineStoreListBean bean = offlinebeans.get(i);
            StorePreviewBean<String> previewBean = new StorePreviewBean<>();
            previewBean.name = bean.getStoreName();
            previewBean.className = bean.getType();
            // The distance becomes text through String.valueOf, with no rounding or units added
            // here.
            previewBean.distance = String.valueOf(bean.getDistance());
            previewBean.url = bean.getStoreLogo();
            previewBean.address = bean.getAddress();
            mData.add(previewBean);
        }
        return mData;
    }


    /**
     * model层数据替换
     * @param data
     * @return
     */
    private List<OfflineSeachBean> modelchanged2(List<UserMobileResOfflineStoreListData> data) {
        // Builds one OfflineSeachBean per store in server order. data must not be null, and an
        // empty list yields an empty result. Example: two stores in give two beans out, the first
        // carrying the first store's logo, name, id, type, coordinates and discount.
        List<OfflineSeachBean> mData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++){
            OfflineSeachBean bean = new OfflineSeachBean();
            UserMobileResOfflineStoreListData ures = data.get(i);
            bean.setIconimg(ures.getStoreLogo());
            // Distance is stored as text via String.valueOf, unformatted.
            bean.setJuli(String.valueOf(ures.getDistance()));
            bean.setAddress(ures.getAddress());
            // The store id goes into scid and the store type into the label.
            bean.setScid(ures.getStoreId());
            bean.setLabel(ures.getType());
            bean.setTitle(ures.getStoreName());
            bean.setLat(ures.getLat());
            bean.setLng(ures.getLng());
            bean.setDiscount(ures.getDiscount());
            mData.add(bean);

        }

        return mData;
    }



}
