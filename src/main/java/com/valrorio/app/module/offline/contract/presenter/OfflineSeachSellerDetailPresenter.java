/*
 * Presenter for searching offline sellers: it requests the store category list and the offline
 * store list through Request.shop(), then converts each response into view beans. The category
 * response becomes StoreType menu items headed by a 全部 entry, with the item matching the requested
 * scid checked. The store response becomes OfflineSeachBean rows. Each callback checks
 * mContractView for null before passing results on. Only onSuccess is overridden, so errors and
 * failures are left to RespListenerAbstract.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.OfflineShopType;
import com.valrorio.app.module.offline.contract.OfflineSeachSellerDetailContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class OfflineSeachSellerDetailPresenter implements OfflineSeachSellerDetailContract.Presenter {
    /**
     * View that receives both result lists. Callbacks test it for null before use.
     */
    private OfflineSeachSellerDetailContract.View mContractView;
    public OfflineSeachSellerDetailPresenter(OfflineSeachSellerDetailContract.View view){
        this.mContractView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void detach() {

    }

    @Override
    public void toRequestSeachSellerShops(UserMobileReqOfflineStoreListData reqData) {
        // The request data is passed through unchanged. On success, each store row is converted
        // and delivered to the view in response order.
        Request.shop().getUserMobileOfflineStoreList(reqData, ListenerFactory.createArray(UserMobileResOfflineStoreListData.class, new RespListenerAbstract<List<UserMobileResOfflineStoreListData>>(mContractView) {

            @Override
            public void onSuccess(List<UserMobileResOfflineStoreListData> data) {
                Logs.d("dwqdwqdwdqwqd","线下商家:"+data.size());

                if (mContractView != null) {
                    mContractView.setSuccessShopsResults(modelchanged2(data));
                }
            }
        }));
    }

    /**
     * 线下商家分类
     * @param scid
     */
    @Override
    public void toRequestSeachSellerShopType(final Long scid) {
        // The callback captures scid so the built menu can mark the requested category once the
        // list arrives.
        Request.shop().getUserMobileOfflineStoreStoreClass(ListenerFactory.createArray(OfflineShopType.class, new RespListenerAbstract<List<OfflineShopType>>(mContractView) {

            @Override
            public void onSuccess(List<OfflineShopType> data) {
                if(mContractView!=null){
                    mContractView.setSuccessShopType(modelchanged(data,scid));
                }
            }
        }));
    }


    //菜单栏
    private List<StoreType> modelchanged(List<OfflineShopType> data, Long scid) {
        // Builds the menu: first a 全部 item with id -1, checked when scid is -1, then one item per
        // server category, checked when its scId equals scid. For scid -1 and categories 3 and 5,
        // the result is [全部 checked, 3 unchecked, 5 unchecked].
        List<StoreType> mData = new ArrayList<>();

        StoreType allType = new StoreType();
        allType.setGcId(-1l);
        allType.setGoodsname("全部");
        allType.setIcon("");
        // scid is unboxed here, so callers must pass a non-null id. Passing -1 selects the all
        // item.
        if(scid.intValue() == -1){
            allType.setCheck(true);
        }else{
            allType.setCheck(false);
        }

        mData.add(allType);

        for (int i = 0; i < data.size(); i++) {
            StoreType popZhBean = new StoreType();
            OfflineShopType type = data.get(i);
            if(data.get(i).getScId().equals(scid)){
                popZhBean.setCheck(true);
            }else{
                popZhBean.setCheck(false);
            }
            popZhBean.setIcon(type.getIcon());
            popZhBean.setGcId(type.getScId());
            popZhBean.setGoodsname(type.getName());

            mData.add(popZhBean);
        }
        return mData;
    }

    //商家列表
    private List<OfflineSeachBean> modelchanged2(List<UserMobileResOfflineStoreListData> data){

        Logs.d("dwqdwqdwdqwqd","data:"+data.size());

        // Creates one OfflineSeachBean per store, in response order, with the list-row fields
        // followed by the detail fields. An empty response gives an empty list.
        List<OfflineSeachBean> mData = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            OfflineSeachBean bean = new OfflineSeachBean();
            UserMobileResOfflineStoreListData ures  = data.get(i);

            Logs.d("dwqdwqdwdqwqd","ures:"+ures.getStoreLogo());


            bean.setIconimg(ures.getStoreLogo());
            // The distance becomes display text through String.valueOf.
            bean.setJuli(String.valueOf(ures.getDistance()));
            bean.setAddress(ures.getAddress());
            bean.setScid(ures.getStoreId());
            bean.setLabel(ures.getType());
            bean.setTitle(ures.getStoreName());
            bean.setLat(ures.getLat());
            bean.setLng(ures.getLng());

            //线下商家详情字段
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
