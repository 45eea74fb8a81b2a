/*
 * Serves one store's page: each toRequest method sends one shop API request with a
 * RespListenerAbstract bound to the view, and its onSuccess hands the result to a matching View
 * setter. The callbacks share only mContractView. detach clears it, and every callback checks it
 * for null before touching the view, so replies that arrive after detach are dropped. Goods
 * classes and goods rows are reshaped into StoreType and StoreGoods beans before the view sees
 * them, and banner activities are filtered by end time first. Store info is the only request here
 * whose onFailure and onError call setInfoError.
 */
package com.valrorio.app.module.mall.contract.presenter;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqAddStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCheckStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqRemoveStoreCollectionData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreActiveData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqStoreInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResCheckCollectionData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsClassData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOnlineStoreActiveListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResStoreInfoData;
import com.valrorio.app.module.mall.bean.StoreGoods;
import com.valrorio.app.module.mall.bean.StoreType;
import com.valrorio.app.module.mall.contract.MallGoodsStoreContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsStorePresenter implements MallGoodsStoreContract.Presenter{

    /**
     * Set by the constructor and nulled by detach. Callbacks read this field when the reply
     * arrives, not when the request was sent, so each one rechecks it for null. Each listener's
     * constructor receives the reference at send time and keeps that earlier value.
     */
    private MallGoodsStoreContract.View mContractView;

    public MallGoodsStorePresenter(MallGoodsStoreContract.View view){this.mContractView=view;}

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // Only the reference is cleared. Requests already sent still complete, and their callbacks
        // then skip every view update because of the null checks.
        mContractView=null;
    }

    @Override
    public void toRequestStoreInfo(UserMobileReqStoreInfoData data) {
        // Loads the store header. The listener is built with createObject for a single
        // UserMobileResStoreInfoData, while the list requests below use createArray with a
        // List-typed listener.
        Request.shop().getUserMobileOnlineStoreInfo(data, ListenerFactory.createObject(UserMobileResStoreInfoData.class, new RespListenerAbstract<UserMobileResStoreInfoData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResStoreInfoData userMobileResStoreInfoData) {
                if (mContractView!=null){
                    mContractView.setStoreInfoResult(userMobileResStoreInfoData);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // The base handler runs first and the view is told afterwards. onError below does
                // the same for a Throwable instead of an error code and message, so both failure
                // paths end in setInfoError.
                super.onFailure(errorCode, errorMessage);
                if (mContractView!=null){
                    mContractView.setInfoError();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mContractView!=null){
                    mContractView.setInfoError();
                }
            }
        }));
    }

    @Override
    public void toRequestStoreTypes(UserMobileReqStoreGoodsClassData data) {
        // Fetches the store's goods classes as a list. On failure only the base listener runs, so
        // setStoreTypeResult is not called.
        Request.shop().getUserMobileStoreGoodsClass(data, ListenerFactory.createArray(UserMobileResGoodsClassData.class, new RespListenerAbstract<List<UserMobileResGoodsClassData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResGoodsClassData> userMobileResGoodsClassData) {
                if (mContractView!=null){
                    // The view never receives the raw class list, only getStoreType's result with
                    // the extra leading entry.
                    mContractView.setStoreTypeResult(getStoreType(userMobileResGoodsClassData));
                }
            }
        }));
    }

    @Override
    public void toRequestStoreTypeChild(UserMobileReqStoreGoodsListData data) {
        Request.shop().getUserMobileStoreGoodsList(data, ListenerFactory.createArray(UserMobileResStoreGoodsListData.class, new RespListenerAbstract<List<UserMobileResStoreGoodsListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResStoreGoodsListData> userMobileResStoreGoodsListData) {
                if (mContractView!=null){
                    // The raw rows go to the view first and the StoreGoods conversion second. Both
                    // describe the same goods in the same order, so index i in one matches index i
                    // in the other.
                    mContractView.setOrignResult(userMobileResStoreGoodsListData);
                    mContractView.setStoreTypeChildResult(getStoreGoods(userMobileResStoreGoodsListData));
                }
            }
        }));
    }

    @Override
    public void toRequestCheckShopCollect(UserMobileReqCheckStoreCollectionData data) {
        // Asks whether the current user has collected this store. The reply object is passed to
        // the view unchanged.
        Request.shop().getUserMobileStoreCollectionCheck(data, ListenerFactory.createObject(UserMobileResCheckCollectionData.class, new RespListenerAbstract<UserMobileResCheckCollectionData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResCheckCollectionData userMobileResCheckCollectionData) {
                if (mContractView!=null){
                    mContractView.setCollectCheckResult(userMobileResCheckCollectionData);
                }
            }
        }));
    }

    @Override
    public void toRequestRemoveShopCollect(UserMobileReqRemoveStoreCollectionData data) {
        // The reply body is parsed as a String and then ignored. The view is only told that the
        // removal succeeded.
        Request.shop().getUserMobileStoreCollectionRemove(data, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String s) {
                if (mContractView!=null){
                    mContractView.setRemoveCollectResult();
                }
            }
        }));
    }

    @Override
    public void toRequestAddShopCollect(UserMobileReqAddStoreCollectionData data) {
        // Mirrors the removal above. The String body is discarded and only the success signal
        // reaches the view.
        Request.shop().getUserMobileStoreCollectionAdd(data, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String s) {
                if (mContractView!=null){
                    mContractView.setAddShopCollectResult();
                }
            }
        }));
    }

    @Override
    public void toRequestAddCart(UserMobileReqCartAddData data) {
        // Unlike the collection calls, the String body of the cart reply is passed through to
        // setAddCartSuccess.
        Request.shop().getUserMobileCartAdd(data, ListenerFactory.createObject(String.class, new RespListenerAbstract<String>(mContractView) {
            @Override
            public void onSuccess(String s) {
                if (mContractView!=null){
                    mContractView.setAddCartSuccess(s);
                }
            }
        }));
    }

    @Override
    public void toRequestBannerAds(UserMobileReqStoreActiveData data) {
        // Loads the store's activity list for the banner. getValidData drops expired entries
        // before the view sees them.
        Request.shop().getUserMobileOnlineStoreActiveStoreList(data, ListenerFactory.createArray(UserMobileResOnlineStoreActiveListData.class, new RespListenerAbstract<List<UserMobileResOnlineStoreActiveListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOnlineStoreActiveListData> userMobileResOnlineStoreActiveListData) {
                if (mContractView!=null){
                    mContractView.setBannerResults(getValidData(userMobileResOnlineStoreActiveListData));
                }
            }
            // Both failure overrides only defer to the base class. When this request fails,
            // setBannerResults is not called and the view keeps whatever banner it had.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
            }
        }));
    }

    @Override
    public void toRequestOurActivityInfo(UserMobileReqOnlineStoreActiveInfoData data) {
        // Fetches the details of a single activity and passes the reply object to the view as
        // received.
        Request.shop().getUserMobileOnlineStoreActieInfo(data, ListenerFactory.createObject(UserMobileResOnlineStoreActiveInfoData.class, new RespListenerAbstract<UserMobileResOnlineStoreActiveInfoData>(mContractView) {
            @Override
            public void onSuccess(UserMobileResOnlineStoreActiveInfoData userMobileResOnlineStoreActiveInfoData) {
                if (mContractView!=null){
                    mContractView.setActiveInfoResults(userMobileResOnlineStoreActiveInfoData);
                }
            }
        }));
    }

    /**
     * Builds the tab list for the store's goods classes. A synthetic entry comes first, with gcId
     * -1, checked, an empty icon and a fixed label. Then one unchecked entry follows per server
     * class, in server order. Example: three classes from the server give four StoreType items,
     * and index 0 is the synthetic one that starts selected. An empty class list still yields that
     * single entry.
     */
    private List<StoreType> getStoreType(List<UserMobileResGoodsClassData> classList){
        // Logs the size of the server list, which is one less than the size of the returned list.
        Log.i("henghentejia","getStoreType原数据长度:"+classList.size());
        List<StoreType> mData=new ArrayList<>();
        StoreType storeType1=new StoreType();
        storeType1.setCheck(true);
        storeType1.setGcId(-1L);
        storeType1.setGoodsname("全部商品");
        storeType1.setIcon("");
        mData.add(storeType1);

        // Each class copies its gcId, name and icon as they are. No entry after the first is
        // marked checked.
        for (int i=0;i<classList.size();i++){
            StoreType storeType=new StoreType();
            storeType.setCheck(false);
            storeType.setGcId(classList.get(i).getGcId());
            storeType.setGoodsname(classList.get(i).getName());
            storeType.setIcon(classList.get(i).getIcon());
            mData.add(storeType);
        }
        return mData;
    }

    /**
     * Converts each goods row into a StoreGoods, keeping server order. Price and total sell count
     * are turned into text with String.valueOf, and the name is passed through String.valueOf too,
     * so a null name would arrive as the text null rather than as null. Goods id, spu id and image
     * are copied as they are.
     */
    private List<StoreGoods> getStoreGoods(List<UserMobileResStoreGoodsListData> orign){
        List<StoreGoods> mData=new ArrayList<>();
        for (int i=0;i<orign.size();i++){
            StoreGoods storeGoods=new StoreGoods();
            UserMobileResStoreGoodsListData olddata=orign.get(i);
            storeGoods.setPrice(String.valueOf(olddata.getPrice()));
            storeGoods.setImg(olddata.getImage());
            storeGoods.setGoodsid(olddata.getGoodsId());
            storeGoods.setSpuid(olddata.getSpuId());
            storeGoods.setBuycount(String.valueOf(olddata.getTotalSellNum()));
            storeGoods.setName(String.valueOf(olddata.getName()));
            // Debug log of each item's name and sell count. It does not affect the returned list.
            Log.i("henghengtejia","name:"+olddata.getName()+",goumai:"+olddata.getTotalSellNum());

            mData.add(storeGoods);
        }
        return mData;
    }

    /**
     * Returns a new list holding only the activities that are still running by the device clock,
     * in their original order. The beans themselves are not changed, and an empty input gives an
     * empty list. End times are parsed by TimeUtils.string2Millis with the library's default
     * date-time pattern.
     */
    private List<UserMobileResOnlineStoreActiveListData> getValidData(List<UserMobileResOnlineStoreActiveListData> orgin){
        List<UserMobileResOnlineStoreActiveListData> results=new ArrayList<>();
        // keep only activities whose end time is still in the future
        for (int i=0;i<orgin.size();i++){
            UserMobileResOnlineStoreActiveListData bean=orgin.get(i);
            // This holds the activity's end time. The parser returns -1 for a
            // string it cannot parse, so such activities are always dropped.
            long endTime= TimeUtils.string2Millis(bean.getEndTime());
                // The comparison is strict. Example: with the clock at 1,000,000 ms, an end time
                // that parses to 1,000,001 is kept, while one that parses to exactly 1,000,000 is
                // dropped.
                if (endTime>System.currentTimeMillis()){
                    results.add(bean);
                }
        }
        // The input list is never modified. Callers get a separate list, even when nothing was
        // filtered out.
        return results;
    }
}
