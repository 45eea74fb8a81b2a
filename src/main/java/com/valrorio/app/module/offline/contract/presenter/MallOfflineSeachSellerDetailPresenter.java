/*
 * Presenter for the offline seller screen: it fetches the store category menu and the offline
 * store list through Request.shop(), then converts each response into view beans before passing
 * them to the contract view. Both requests run asynchronously and report back through
 * RespListenerAbstract callbacks. These callbacks read the shared mContractView field and skip the
 * view once detach() has cleared it. The category response becomes StoreType menu items, led by a
 * 全部 entry, with a check mark on the selected id. The store response becomes OfflineSeachBean
 * rows, and a failed store request delivers an empty list so the view still gets something to
 * render.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineStoreListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineStoreListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.offline.bean.OfflineSeachBean;
import com.valrorio.app.module.offline.bean.OfflineShopType;
import com.valrorio.app.module.offline.contract.MallOfflineSeachSellerDetailContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class MallOfflineSeachSellerDetailPresenter implements MallOfflineSeachSellerDetailContract.Presenter {
    /**
     * View that receives results. It is set in the constructor and set to null by detach(), so
     * every callback checks it before use, because responses may arrive after the screen is gone.
     */
    private MallOfflineSeachSellerDetailContract.View mContractView;

    public MallOfflineSeachSellerDetailPresenter(MallOfflineSeachSellerDetailContract.View view) {
        this.mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Dropping the reference lets callbacks that arrive later skip the view instead of
        // updating a finished screen.
        this.mContractView = null;
    }

    @Override
    public void toRequestOfflineShopType(final Long scid) {
        // The callback captures scid so that the menu built on success can mark the category the
        // caller asked for.
        Request.shop().getUserMobileOfflineStoreStoreClass(ListenerFactory.createArray(OfflineShopType.class, new RespListenerAbstract<List<OfflineShopType>>(mContractView) {
            @Override
            public void onSuccess(List<OfflineShopType> data) {
                if(mContractView!=null){
                    mContractView.setOfflineShopType(modelchanged(data,scid));
                }
            }
        }));
    }

    @Override
    public void toRequestOfflineShopList(UserMobileReqOfflineStoreListData reqData) {
        Request.shop().getUserMobileOfflineStoreList(reqData, ListenerFactory.createArray(UserMobileResOfflineStoreListData.class, new RespListenerAbstract<List<UserMobileResOfflineStoreListData>>(mContractView) {

            @Override
            public void onSuccess(List<UserMobileResOfflineStoreListData> data) {
                Logs.d("dwqdwqdwdqwqd","线下商家:"+data.size());

                if (mContractView != null) {
                       // Rows are converted in response order, one bean per store.
                       mContractView.setOfflineResults(modelchanged2(data));
                }
            }


            @Override
            public void onError(Throwable throwable) {
                // The base listener handles the error first. Then the view gets an empty list, so
                // the list is cleared rather than left showing old stores.
                super.onError(throwable);
                if(mContractView!=null){
                    List<OfflineSeachBean> seachBeans = new ArrayList<>();
                    mContractView.setOfflineResults(seachBeans);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

                if(mContractView!=null){
                    // On a server-side failure the empty list is delivered before the base handler
                    // runs, which is the opposite order from onError.
                    List<OfflineSeachBean> data = new ArrayList<>();
                    mContractView.setOfflineResults(data);
                }
                super.onFailure(errCode, errMsg);
            }
        }));
    }

    //菜单栏
    private List<StoreType> modelchanged(List<OfflineShopType> data, Long scid) {
        // Builds the category menu: a synthetic 全部 item comes first, followed by one item per
        // server category in response order. The all item is checked when scid is -1, and a
        // category item is checked when its scId equals scid. For example, scid 5 with categories
        // 3 and 5 yields [全部 unchecked, 3 unchecked, 5 checked].
        List<StoreType> mData = new ArrayList<>();

        StoreType allType = new StoreType();
        // -1 is the id of the all item, the same value callers pass as scid to select it.
        allType.setGcId(-1l);
        allType.setGoodsname("全部");
        allType.setIcon("");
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

        // Copies each store response into an OfflineSeachBean, keeping list order. An empty
        // response gives an empty list.
        Logs.d("dwqdwqdwdqwqd","data:"+data.size());

        List<OfflineSeachBean> mData = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            OfflineSeachBean bean = new OfflineSeachBean();
            UserMobileResOfflineStoreListData ures  = data.get(i);

            Logs.d("dwqdwqdwdqwqd","ures:"+ures.getStoreLogo());


            bean.setIconimg(ures.getStoreLogo());
            // The distance is stored as text through String.valueOf, so the bean holds whatever
            // the number prints as.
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
