/*
 * Fetches the other goods of an offline store and turns them into StoreOfflineGoodsDetail rows for
 * the view. getStoreGoodsData marks each real goods row with type 3. For an empty reply it returns
 * a single type-4 row instead, so a successful call never hands the view an empty list. The
 * callback checks mContractView because detach sets it to null.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOtherGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineGoodsListData;
import com.valrorio.app.module.offline.bean.StoreOfflineGoodsDetail;
import com.valrorio.app.module.offline.contract.OfflineStoreOtherGoodsContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreOtherGoodsPresenter implements OfflineStoreOtherGoodsContract.Presenter {
    private OfflineStoreOtherGoodsContract.View         mContractView;


    public OfflineStoreOtherGoodsPresenter(OfflineStoreOtherGoodsContract.View contractView) {
        this.mContractView = contractView;
    }



    /**
     * 请求其他商品数据
     * @param reqData
     */
    @Override
    public void toRequestOtherGoods(UserMobileReqOfflineOtherGoodsListData reqData) {
        // createArray parses the reply as a list. Failures are left to the listener base and
        // produce no view update here.
        Request.shop().getUserMobileOfflineGoodsOtherList(reqData, ListenerFactory.createArray(UserMobileResOfflineGoodsListData.class, new RespListenerAbstract<List<UserMobileResOfflineGoodsListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOfflineGoodsListData> data) {
                if (mContractView != null){
                    mContractView.setOtherGoodsData(getStoreGoodsData(data));
                }
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }


    /**
     * model 数据替换
     * @param data
     * @return
     */
    public List<StoreOfflineGoodsDetail> getStoreGoodsData(List<UserMobileResOfflineGoodsListData> data) {
        List<StoreOfflineGoodsDetail> mData = new ArrayList<>();
        // An empty reply still yields one row, so callers always receive at least one element.
        // data itself must not be null.
        if (data.size()!=0) {
            for (int i = 0; i < data.size(); i++) {
                StoreOfflineGoodsDetail storeOfflineGoodsDetail = new StoreOfflineGoodsDetail();
                // Numeric fields are converted with String.valueOf before storing: the recommend
                // count into mPeopleCount, getPrive into tejia and the market price into yuanjia.
                storeOfflineGoodsDetail.setmPeopleCount(String.valueOf(data.get(i).getRecommendNum()));
                storeOfflineGoodsDetail.setmType(3);
                storeOfflineGoodsDetail.setGoodsId(data.get(i).getGoodsId());
                storeOfflineGoodsDetail.setPreview(data.get(i).getImage());
                storeOfflineGoodsDetail.setTejia(String.valueOf(data.get(i).getPrive()));
                storeOfflineGoodsDetail.setYuanjia(String.valueOf(data.get(i).getMarketPrice()));
                storeOfflineGoodsDetail.setmTitle(data.get(i).getName());
                mData.add(storeOfflineGoodsDetail);
            }
        } else {
            // Example: an empty list in returns a list of size one whose only row has type 4 and
            // no other field set here. Two goods in return two type-3 rows in the same order.
            StoreOfflineGoodsDetail storeOfflineGoodsDetail = new StoreOfflineGoodsDetail();
            storeOfflineGoodsDetail.setmType(4);
            mData.add(storeOfflineGoodsDetail);
        }

        return mData;
    }


}
