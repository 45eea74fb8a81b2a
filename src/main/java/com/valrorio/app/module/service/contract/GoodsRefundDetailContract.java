/*
 * MVP contract for the refund detail screen. The presenter maps raw state values to RefundStatus
 * and turns a status and refund type into a short label. It also loads refund details, submits
 * return logistics and builds a header that includes the service phone.
 */
package com.valrorio.app.module.service.contract;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundFillLogisData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.common.mvp.BaseView;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.service.bean.OrderRefundBean;

public interface GoodsRefundDetailContract {
    interface View extends BaseView<Presenter> {
        /**
         * Receives the response of getRefundInfo, the same type that getHeader and isOrderRefund
         * take.
         */
        void setRefundInfo(UserMobileResOrderRefundInfoData refundInfo);
        void setServiceHeaderContent(CharSequence charSequence);
        /**
         * The presenter requests this after logistics are filled and when the header logic asks
         * for a reload, so the view fetches the details again.
         */
        void reloadRefundInfo();
    }

    interface Presenter extends BasePresenter{
        /**
         * 获取退款状态
         * @param refundBean 退款对象
         * @return 状态RefundStatus
         */
        RefundStatus getRefundStatus(OrderRefundBean refundBean);

        /**
         * 获取退款状态
         * @param status 退款状态值
         * @return 状态RefundStatus
         */
        RefundStatus getRefundStatus(int status);

        /**
         * 获取状态描述
         * @param status 状态，先使用getRefundStatus获取
         * @return 描述信息
         */
        String getRefundStatusDesc(int refundType, RefundStatus status);

        /**
         * 获取退款详情
         */
        void getRefundInfo(Long orderId, Long goodsId);

        /**
         * 退货中填写物流信息
         */
        void fillLogistics(UserMobileReqOrderRefundFillLogisData param);

        /**
         * 获取头部内容
         */
        void getHeader(UserMobileResOrderRefundInfoData mRefunData);

        /**
         * 是否是订单退款
         */
        boolean isOrderRefund(UserMobileResOrderRefundInfoData mRefunData);
    }
}
