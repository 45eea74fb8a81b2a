/*
 * Specializes the goods rows of the order list page. The after-sales button appears only on a
 * cancelled order, when either the whole order or this goods was refunded successfully, and it
 * then reads "退款成功". The order bean must be set before binding, since every check reads its
 * mExtra.
 */
package com.valrorio.app.module.order.adapter;

import android.view.View;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.valrorio.app.module.order.bean.OrderListBean;
import com.valrorio.app.module.order.bean.OrderStatus;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.util.ViewHolder;

/**
 * Description：订单列表页商品列表的适配器
 */
public class ListGoodsAdapter extends GoodsAdapter {

    public void setOrderListBean(OrderListBean orderListBean) {
        this.mOrderListBean = orderListBean;
    }

    private OrderListBean mOrderListBean;

    private boolean isOrderCancel() {
        return OrderStatus.getOrderStatusByCode(mOrderListBean.mExtra.getState()) == OrderStatus.ORDER_STATE_CANCEL;
    }

    private boolean isGoodsRefundSuccess(UserMobileResOrderGoodsListData item) {
        return getRefundStats(item.getRefundState()) == RefundStatus.REFUND_SUCCESS;
    }

    private RefundStatus getRefundStats(long refundStats) {
        return RefundStatus.getRefundStatusFromOrder((int) refundStats);
    }

    @Override
    protected boolean isRefundBtnVisible(ViewHolder viewHolder, UserMobileResOrderGoodsListData data) {
        // For example, a cancelled order whose whole-order flag is "1" with a success state shows
        // the button on every row; without that flag, only goods with their own success state show
        // it.
        return isOrderCancel() && (isOrderRefundSuccess() || isGoodsRefundSuccess(data));
    }

    private boolean isOrderRefundSuccess() {
        return "1".equals(mOrderListBean.mExtra.getIsAllOrderRefund())
                && getRefundStats(mOrderListBean.mExtra.getRefundState()) == RefundStatus.REFUND_SUCCESS;
    }

    @Override
    protected void setRefundBtn(ViewHolder viewHolder, UserMobileResOrderGoodsListData data) {
        viewHolder.setText(R.id.btn_after_sales_service, isOrderCancel() ? "退款成功" : "")
                .setVisible(R.id.btn_after_sales_service, isOrderCancel() ? View.VISIBLE : View.GONE);
    }

}
