/*
 * Sends an order's goods back to the cart through the OrderBuyAgain model and turns the server's
 * per-item reply into one message for the user. buyAgain checks the list, shows the loading
 * dialog, wraps the goods in a request object and posts it. The response handler builds the text
 * with getBuyAgainResultMsg, which calls getGoodsMsg once per item. Every view call goes through
 * mContractView, which detach sets to null.
 */
package com.valrorio.app.module.order.contract.impl;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqCartAddByOrderGoodsData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderBuyAgainData;
import com.valrorio.app.module.order.OrderConstant;
import com.valrorio.app.module.order.contract.OrderBuyAgainContract;
import com.valrorio.app.module.order.model.OrderBuyAgain;
import com.valrorio.app.module.order.model.OrderBuyAgainImpl;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;
import com.valrorio.app.util.ArrayListUtil;

import java.util.List;

/**
 * <p>
 * Description:再次购买数据层接口实现
 * </p>
 */
public class OrderBuyAgainPresenter implements OrderBuyAgainContract.Presenter {
    /**
     * Set by the constructor and cleared by detach. message checks it for null; the loading
     * helpers catch the exception instead.
     */
    private OrderBuyAgainContract.View mContractView;

    public OrderBuyAgainPresenter(OrderBuyAgainContract.View contractView) {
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
    public void buyAgain(List<UserMobileReqCartAddByOrderGoodsData> goods) {
        // A null or empty list never reaches the model; the user gets the parameter-error text
        // instead.
        if (goods != null && !goods.isEmpty()) {
            showLoading();
            OrderBuyAgain model = new OrderBuyAgainImpl();
            UserMobileReqCartAddByOrderData param = new UserMobileReqCartAddByOrderData();
            param.setGoodsList(goods);
            // createArray parses the reply as a list of buy-again items, and onSuccess turns that
            // list into one message.
            model.buyAgain(param, ListenerFactory.createArray(UserMobileResOrderBuyAgainData.class, new RespListenerAbstract<List<UserMobileResOrderBuyAgainData>>(mContractView) {
                @Override
                public void onSuccess(List<UserMobileResOrderBuyAgainData> data) {
                    String resultMsg = getBuyAgainResultMsg(data);
                    message(resultMsg);
                }
            }));
        } else {
            message("商品参数错误！");
        }
    }

    /**
     * Any exception from the view, including a null view after detach, is caught and printed, so
     * the request is still sent.
     */
    private void showLoading() {
        try {
            mContractView.showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        try {
            mContractView.dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void message(String msg) {
        if (mContractView != null) {
            mContractView.message(msg);
        }
    }

    private String getBuyAgainResultMsg(List<UserMobileResOrderBuyAgainData> data) {
        StringBuilder sBuilder = new StringBuilder();
        // A null or empty reply gives the fixed added-to-cart text; otherwise each reply item adds
        // its own fragment.
        if (ArrayListUtil.isEmpty(data)) {
            sBuilder.append("已加入购物车！");
        } else {
            for (UserMobileResOrderBuyAgainData item : data) {
                sBuilder.append(getGoodsMsg(item));
            }
        }
        return sBuilder.toString();
    }

    private String getGoodsMsg(UserMobileResOrderBuyAgainData data) {
        StringBuilder sBuilder = new StringBuilder();
        if (data != null) {
            sBuilder.append(data.getGoodsName()).append("商品");
            // The off-sale check comes first, so an item flagged both off-sale and low on stock
            // yields only the off-sale line. A null item adds nothing. An item matching neither
            // flag adds its name and the goods word with no newline. For example, two items, one
            // off-sale and one short on stock, give two lines, each ending in a newline.
            if (OrderConstant.GOODS_IS_NO_SALE.equals(data.getIsNoSale())) {
                sBuilder.append("已下架").append("\n");
            } else if (OrderConstant.GOODS_NO_ENOUGH_STORAGE.equals(data.getNoEnoughStorage())) {
                sBuilder.append("库存不足").append("\n");
            }
        }
        return sBuilder.toString();
    }
}
