/*
 * Drives the mall home screen: each toRequest method fires one request through the shop or user
 * API, and on success passes the reply, sometimes reshaped, to a View setter. mContractView is the
 * only shared state. detach clears it, and each success callback checks it before use. The home
 * reply is also turned into a second list by ModelChanged. makeUpData flattens the user API banner
 * reply into BaseBanner items, and the recommended-store reply is split into offline and online
 * LabourBaseBean lists. Only the recommended-store request reports failures to the view, as two
 * empty lists.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCartCalData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResRecommendStoreData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResShoppingMallHomeData;
import com.brivirix.modules.usermobileuser.data.request.GetBannerListRequest;
import com.brivirix.modules.usermobileuser.data.response.GetAppIndexMenuListResponse;
import com.brivirix.modules.usermobileuser.data.response.GetOnlineShopIndexBannerListResponse;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.bean.LabourBaseBean;
import com.valrorio.app.module.mall.bean.BaseBanner;
import com.valrorio.app.module.mall.contract.MallIndexContract;
import com.valrorio.app.module.mall.modelchange.ModelChanged;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class MallIndexPresenter implements MallIndexContract.Prestener{
    /**
     * Assigned in the constructor and cleared in detach. Callbacks read it when the reply arrives,
     * so a null here means the screen has detached and updates are skipped.
     */
    private MallIndexContract.View mContractView;
    public MallIndexPresenter(MallIndexContract.View view){this.mContractView=view; }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Only drops the view reference. Pending requests still finish, and their callbacks then
        // do nothing visible.
        mContractView=null;
    }

    @Override
    public void toRequestMallIndexData() {
        // Loads the home page with no request body. On success the view gets two updates in a
        // fixed order.
        Request.shop().getUserMobileShoppingMallHomeLoad(ListenerFactory.createObject(UserMobileResShoppingMallHomeData.class, new RespListenerAbstract<UserMobileResShoppingMallHomeData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResShoppingMallHomeData userMobileResShoppingMallHomeData) {
                if (mContractView!=null){
                    mContractView.setMallIndexResult(userMobileResShoppingMallHomeData);
                    // The whole home reply goes to the view first. Its likes goods list is then
                    // converted by ModelChanged and sent as a separate update.
                    mContractView.setMallGuess(ModelChanged.seachMallIndexListChanged(userMobileResShoppingMallHomeData.getLikesGoodsList()));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failure is passed to the base handler and logged. Neither home setter is
                // called, so the view keeps its previous content.
                super.onFailure(errorCode, errorMessage);
                Logs.d("wcs","seach onFailure");
            }


        }));
    }

    @Override
    public void toEnterCart(UserMobileReqCartAddData data) {
        // Uses the same cart-add endpoint as the store page. The String reply body is handed to
        // setEnterResult.
        Request.shop().getUserMobileCartAdd(data, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String s) {
                if (mContractView!=null){
                    mContractView.setEnterResult(s);
                }
            }
        }));
    }

    @Override
    public void toRequsetCartNum() {
        // Requests the cart count with no request body and passes the reply object to the view
        // unchanged.
        Request.shop().getUserMobileCartCalNum(ListenerFactory.createObject(UserMobileResCartCalData.class, new RespListenerAbstract<UserMobileResCartCalData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResCartCalData userMobileResCartCalData) {
                if (mContractView!=null){
                    mContractView.setCartResultNum(userMobileResCartCalData);
                }
            }
        }));
    }

    @Override
    public void toRequestBanner(UserMobileReqOnlineStoreActiveListData data) {
        // Loads the active store list for the banner. Unlike the store page, this list is not
        // filtered by end time.
        Request.shop().getUserMobileOnlineStoreActiveList(data, ListenerFactory.createArray(UserMobileResOnlineStoreActiveListData.class, new RespListenerAbstract<List<UserMobileResOnlineStoreActiveListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOnlineStoreActiveListData> userMobileResOnlineStoreActiveListData) {
                if (mContractView!=null){
                    if (userMobileResOnlineStoreActiveListData==null||userMobileResOnlineStoreActiveListData.size()==0){

                    }
                    // The list is handed on exactly as received, even when it is null or empty, so
                    // the view must cope with both.
                    mContractView.setBannerResults(userMobileResOnlineStoreActiveListData);
                }
            }
        }));
    }

    @Override
    public void toRequestMenuAppIndex() {
        // Fetches the home menu from the user API rather than the shop API, and passes the reply
        // object through as received.
        Request.user().getUserMenuAppIndex(ListenerFactory.createObject(GetAppIndexMenuListResponse.class, new RespListenerAbstract<GetAppIndexMenuListResponse>(mContractView) {
            @Override
            public void onSuccess(GetAppIndexMenuListResponse getAppIndexMenuListResponse) {
                if (mContractView!=null){
                    mContractView.setMenuAppIndexResults(getAppIndexMenuListResponse);
                }
            }
        }));
    }

    @Override
    public void toRequestTheirBanner(GetBannerListRequest data) {
        // Fetches banners from the user API. makeUpData converts them, so the view gets a flat
        // BaseBanner list instead of the grouped reply.
        Request.user().getUserBannerAdsOnlineShopIndex(data, ListenerFactory.createObject(GetOnlineShopIndexBannerListResponse.class, new RespListenerAbstract<GetOnlineShopIndexBannerListResponse>(mContractView) {
            @Override
            public void onSuccess(GetOnlineShopIndexBannerListResponse getOnlineShopIndexBannerListResponse) {
                if (mContractView!=null){
                    mContractView.setTheirBannerResults(makeUpData(getOnlineShopIndexBannerListResponse));
                }
            }
        }));
    }

    @Override
    public void toRequestRecommandStore(UserMobileReqRecommendStoreData data) {
        // Loads recommended stores, which arrive as separate offline and online lists in one
        // reply.
        Request.shop().getUserMobileRecommendStoreList(data, ListenerFactory.createObject(UserMobileResRecommendStoreData.class, new RespListenerAbstract<UserMobileResRecommendStoreData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResRecommendStoreData userMobileResRecommendStoreData) {
                Logs.d("xxxwqdqd","onSuccess");
                if (mContractView!=null){
                    // The argument order matters: the offline list comes first and the online list
                    // second.
                    mContractView.setLabourRecommandStore(makeUpOfflineData(userMobileResRecommendStoreData.getOffLineStoreList()),makeUpOnlineData(userMobileResRecommendStoreData.getOnLineStoreList()));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // The view is updated the same way on failure as in onError below: with two empty
                // lists, the same shape as a successful reply with no stores.
                super.onFailure(errorCode, errorMessage);
                Logs.d("xxxwqdqd","onFailure");
                if (mContractView!=null){
                    mContractView.setLabourRecommandStore(new ArrayList<>(),new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Logs.d("xxxwqdqd","onError");
                if (mContractView!=null){
                    mContractView.setLabourRecommandStore(new ArrayList<>(),new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Flattens the two banner groups into one list. All online items come first, then all group-on
     * items, each group in server order. A null response or a null group adds nothing, so a null
     * reply yields an empty list. Example: 2 online items and 1 group-on item give 3 BaseBanners,
     * with the group-on one last. Each banner copies start and end time from its item, and
     * creator, item uid, name, shop uid and picture URL from that item's banner resource.
     */
    private List<BaseBanner> makeUpData(GetOnlineShopIndexBannerListResponse results){
        List<BaseBanner> mData=new ArrayList<>();
        if (results!=null){
            if (results.getOnlineItemList()!=null){
                for (int i=0;i<results.getOnlineItemList().size();i++){
                    GetOnlineShopIndexBannerListResponse.OnlineItemListBean orign=results.getOnlineItemList().get(i);
                    BaseBanner baseBanner=new BaseBanner();
                    baseBanner.setEndTime(orign.getEndTime());
                    baseBanner.setStartTime(orign.getStartTime());
                    baseBanner.setCreator(orign.getBannerResource().getCreator());
                    baseBanner.setItemUid(orign.getBannerResource().getItemUid());
                    baseBanner.setName(orign.getBannerResource().getName());
                    baseBanner.setOnlineShopUid(orign.getBannerResource().getOnlineShopUid());
                    baseBanner.setPictureUrl(orign.getBannerResource().getPictureUrl());

                    mData.add(baseBanner);
                }
            }
            // Group-on items are handled after the online loop, so they always follow online items
            // in the result.
            if (results.getGroupOnList()!=null){
                for (int i=0;i<results.getGroupOnList().size();i++){
                    GetOnlineShopIndexBannerListResponse.GroupOnListBean orign=results.getGroupOnList().get(i);
                    BaseBanner baseBanner=new BaseBanner();
                    baseBanner.setEndTime(orign.getEndTime());
                    baseBanner.setStartTime(orign.getStartTime());
                    baseBanner.setCreator(orign.getBannerResource().getCreator());
                    baseBanner.setItemUid(orign.getBannerResource().getItemUid());
                    baseBanner.setName(orign.getBannerResource().getName());
                    baseBanner.setOnlineShopUid(orign.getBannerResource().getOnlineShopUid());
                    baseBanner.setPictureUrl(orign.getBannerResource().getPictureUrl());
                    mData.add(baseBanner);
                }
            }

        }

        return  mData;

    }

    /**
     * Maps each offline store to a LabourBaseBean, keeping order. It copies logo, name, type as
     * the label, coordinates, address and store id. Distance is formatted by PriceUtil.formatDis
     * and discount is turned into text with String.valueOf. Each bean also gets a fixed shoptype
     * label that differs from the one the online mapping uses.
     */
    private List<LabourBaseBean> makeUpOfflineData(List<UserMobileResRecommendStoreData.OffLineStoreListBean> offLineStoreList){
        List<LabourBaseBean> beans=new ArrayList<>();
        for (int i=0;i<offLineStoreList.size();i++){
            LabourBaseBean bean=new LabourBaseBean();
            UserMobileResRecommendStoreData.OffLineStoreListBean orginData=offLineStoreList.get(i);
            bean.setBaseimg(orginData.getStoreLogo());
            bean.setShopname(orginData.getStoreName());
            bean.setShoplabel(orginData.getType());
            bean.setLat(orginData.getLat());
            bean.setLng(orginData.getLng());
            bean.setShoplabel(orginData.getType());
            bean.setShopjuli(PriceUtil.formatDis(orginData.getDistance()));
            bean.setAddress(orginData.getAddress());
            bean.setStoreId(orginData.getStoreId());
            bean.setShoptype("线下");
            bean.setShopzekou(String.valueOf(orginData.getDiscount()));
            // Both this method and makeUpOnlineData set type to 8. Within these lists, offline and
            // online stores are told apart by shoptype and by which fields are filled.
            bean.type= 8;

            beans.add(bean);
        }
        return beans;
    }

    /**
     * Online stores carry only id, logo, name, a fixed shoptype label and type 8. Location,
     * distance, address and discount are never set here, so they keep the bean's defaults.
     */
    private List<LabourBaseBean> makeUpOnlineData(List<UserMobileResRecommendStoreData.OnLineStoreListBean> onLineStoreList){
        List<LabourBaseBean> beans=new ArrayList<>();
        for (int i=0;i<onLineStoreList.size();i++){
            LabourBaseBean bean=new LabourBaseBean();
            UserMobileResRecommendStoreData.OnLineStoreListBean orginData=onLineStoreList.get(i);
            bean.setStoreId(orginData.getStoreId());
            bean.setBaseimg(orginData.getLogo());
            bean.setShopname(orginData.getName());
            bean.setShoptype("线上");
            bean.type=8;

            beans.add(bean);
        }
        return beans;
    }
}
