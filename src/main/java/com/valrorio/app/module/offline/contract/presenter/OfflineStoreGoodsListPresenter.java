/*
 * Presenter for an offline store's goods list: toRequestGoodsList fetches the goods through
 * Request.shop() and, on success, converts each response item into an OfflineGoodsBean for the
 * view. Prices are turned into text, and the recommendation count into a Long with 0 as the
 * fallback. Ids are copied as they are. The view reference is set in the constructor, cleared by
 * detach(), and checked before results are delivered.
 */
package com.valrorio.app.module.offline.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineGoodsListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offline.bean.OfflineGoodsBean;
import com.valrorio.app.module.offline.contract.OfflineStoreGoodsListContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreGoodsListPresenter implements OfflineStoreGoodsListContract.Presenter {

    /**
     * Null after detach(). The success callback checks it before delivering results.
     */
    private OfflineStoreGoodsListContract.View mContractView;

    public OfflineStoreGoodsListPresenter(OfflineStoreGoodsListContract.View view){
        this.mContractView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        this.mContractView = null;
    }

    @Override
    public void toRequestGoodsList(UserMobileReqOfflineGoodsListData reqData) {
        // Request data is forwarded unchanged, and only the success callback is overridden.
        Request.shop().getUserMobileOfflineGoodsList(reqData, ListenerFactory.createArray(UserMobileResOfflineGoodsListData.class, new RespListenerAbstract<List<UserMobileResOfflineGoodsListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOfflineGoodsListData> data) {
                if (mContractView != null) {
                    mContractView.setGoodsListResult(modelchange(data));
                }
            }
        }));
    }

    /**
     * Builds one OfflineGoodsBean per item in response order. An empty response gives an empty
     * list.
     */
    private List<OfflineGoodsBean> modelchange(List<UserMobileResOfflineGoodsListData> data) {

        List<OfflineGoodsBean> goodsBeans = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            OfflineGoodsBean goodsBean = new OfflineGoodsBean();
            UserMobileResOfflineGoodsListData orgindata = data.get(i);

            // Price and market price are stored as display text through String.valueOf.
            goodsBean.setPrice(String.valueOf(orgindata.getPrive()));
            goodsBean.setName(orgindata.getName());
            goodsBean.setPreview(orgindata.getImage());

            Logs.d("dwqdwqdwqdwq","原始goodsid:"+orgindata.getGoodsId());
            // If converting recommendNum throws, the count falls back to 0, so one bad value does
            // not abort the whole list.
            try{
                goodsBean.setRecommendNum(Long.valueOf(orgindata.getRecommendNum()));
            }catch (Exception e){
                goodsBean.setRecommendNum(Long.valueOf(0));
            }

            goodsBean.setGoodsId((orgindata.getGoodsId()));
            goodsBean.setSpuId((orgindata.getSpuId()));

            goodsBean.setMarketprice(String.valueOf(orgindata.getMarketPrice()));


            goodsBeans.add(goodsBean);
        }

        return goodsBeans;
    }
}
