/*
 * Loads a page of the user's offline store orders and turns each order into a PayRecordBean for
 * the payment record view. getRecord sends start and size in the request. On success it hands the
 * converted list and the loadMore flag to the view, which uses the flag to decide between
 * appending and replacing. detach clears the view reference, and the success callback checks it
 * before use.
 */
package com.valrorio.app.module.user.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOfflineOrderListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderListData;
import com.valrorio.app.module.user.bean.PayRecordBean;
import com.valrorio.app.module.user.contract.UserPayRecordContract;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

public class UserPayRecordPresenter implements UserPayRecordContract.Presenter {

    private UserPayRecordContract.View mContractView;

    public UserPayRecordPresenter(UserPayRecordContract.View contractView) {
        this.mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void getRecord(int start, int size, final boolean loadMore) {
        UserMobileReqOfflineOrderListData param = new UserMobileReqOfflineOrderListData();
        param.setStart(start);
        param.setSize(size);

        Request.shop().getUserMobileOfflineOrderList(param, ListenerFactory.createArray(UserMobileResOfflineOrderListData.class, new RespListenerAbstract<List<UserMobileResOfflineOrderListData>>(mContractView) {
            @Override
            public void onSuccess(List<UserMobileResOfflineOrderListData> data) {
                if (mContractView != null) {
                    // The view is skipped if it was detached while the request was in flight.
                    mContractView.setRecord(convertDatas(data), loadMore);
                }
            }
        }));
    }

    /**
     * Each response item maps field by field to one bean: logo, store name, pay time, pay type
     * name, order amount and union coupons. The raw item is kept in mExtra so the view can reach
     * fields that are not copied. Null or empty input returns an empty list.
     */
    private List<PayRecordBean<UserMobileResOfflineOrderListData>> convertDatas(List<UserMobileResOfflineOrderListData> dataList) {
        // The capacity of 2 only sizes the backing array; the list grows as items are added.
        List<PayRecordBean<UserMobileResOfflineOrderListData>> result = new ArrayList<>(2);

        if (dataList != null && !dataList.isEmpty()) {
            for (UserMobileResOfflineOrderListData childData : dataList) {
                PayRecordBean<UserMobileResOfflineOrderListData> tmp = new PayRecordBean<>();
                tmp.mUrl = childData.getStoreLogo();
                tmp.mShopName = childData.getStoreName();
                tmp.mDate = childData.getPayTime();
                tmp.mPayment = childData.getPayTypeName();
                tmp.mPrice = childData.getOrderAmount();
                tmp.mCouponAmount = childData.getTradeUnionCoupons();
                tmp.mExtra = childData;

                result.add(tmp);
            }
        }
        return result;
    }

}
