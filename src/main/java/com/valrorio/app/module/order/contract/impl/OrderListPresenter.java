/*
 * Fetches one page of orders and wraps each server item in an OrderListBean for the list view.
 * getOrderList builds the paging request from start, size and type. The response handler logs the
 * reply, converts it, and passes it on with the loadMore flag, which tells the view whether to
 * append or replace. When the request completes, the loading dialog is dismissed.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderListData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderListData;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.order.bean.OrderListBean;
import com.valrorio.app.module.order.contract.OrderListContract;
import com.valrorio.app.module.utils.ParseUtil;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description:订单列表数据层接口实现
 * </p>
 */
public class OrderListPresenter implements OrderListContract.Presenter {
    private OrderListContract.View mContractView;

    public OrderListPresenter(OrderListContract.View contractView) {
        mContractView = contractView;
    }

    @Override
    public void start() {

    }

    @Override
    public void detach() {
        mContractView = null;
    }

    @Override
    public void getOrderList(int start, int size, int type, final boolean loadMore) {
        UserMobileReqOrderListData reqData = new UserMobileReqOrderListData();
        reqData.setStart(start);
        reqData.setSize(size);
        reqData.setType(type);

        Request.shop().getUserMobileOrderList(reqData,
                ListenerFactory.createArray(UserMobileResOrderListData.class, new RespListenerAbstract<List<UserMobileResOrderListData>>(mContractView) {
                    @Override
                    public void onSuccess(List<UserMobileResOrderListData> data) {
                        Logs.json(ParseUtil.toJsonString(data));
                        List<OrderListBean> result = convertOrderListData(data);
                        if (mContractView != null) {
                            // loadMore is passed as the view's append argument. The conversion
                            // runs even after detach, but the result is then discarded.
                            mContractView.setOrderData(result, loadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                }));
    }

    private List<OrderListBean> convertOrderListData(List<UserMobileResOrderListData> dataList) {
        // Always returns a non-null list, and a null or empty reply gives an empty list. Each bean
        // keeps the raw item in mExtra, so three items give three beans in the same order.
        List<OrderListBean> result = new ArrayList<>(2);
        if (dataList != null && !dataList.isEmpty()) {
            for (UserMobileResOrderListData tmpItem : dataList) {
                OrderListBean tmpOrderBean = new OrderListBean();
                tmpOrderBean.mExtra = tmpItem;
                result.add(tmpOrderBean);
            }
        }
        return result;
    }

    private void dismissLoading() {
        try {
            mContractView.dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
