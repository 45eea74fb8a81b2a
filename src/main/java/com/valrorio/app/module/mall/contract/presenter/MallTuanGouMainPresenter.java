/*
 * Fetches the goods list from getUserMobileGoodsFightList for the tuan gou main view, using the
 * criteria in UserMobileReqFightGoodsListData. On success the list goes through
 * TuanGouModelChanged.seachMallTuanGoodsListChanged before the view receives it. Failure and error
 * are left to the inherited listener callbacks. detach clears the shared view field, so a response
 * that arrives later is dropped.
 */
package com.valrorio.app.module.mall.contract.presenter;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqFightGoodsListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResGoodsListData;
import com.valrorio.app.module.mall.contract.MallTuanGouMainContract;
import com.valrorio.app.module.mall.modelchange.TuanGouModelChanged;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.List;

public class MallTuanGouMainPresenter implements MallTuanGouMainContract.Prestener {

    /**
     * This field has no access modifier, so classes in this package can read or clear it directly.
     */
    MallTuanGouMainContract.View mContractView;


    public MallTuanGouMainPresenter(MallTuanGouMainContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void toRequestMallTuanGouMainData(UserMobileReqFightGoodsListData reqdata) {
        Request.shop().getUserMobileGoodsFightList(reqdata, ListenerFactory.createArray(UserMobileResGoodsListData.class, new RespListenerAbstract<List<UserMobileResGoodsListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResGoodsListData> data) {
                if (mContractView != null){
                    mContractView.setMallTuanGouMainResult(TuanGouModelChanged.seachMallTuanGoodsListChanged(data));
                }
            }
        }));
    }
}
