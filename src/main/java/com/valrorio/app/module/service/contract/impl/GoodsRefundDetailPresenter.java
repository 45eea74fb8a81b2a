/*
 * Drives the refund detail screen. The status helpers are pure mappings: a raw state becomes a
 * RefundStatus, and a status plus a refund type becomes a short label. Details and logistics go
 * through the shop API. The header is built by fetching the platform phone through PlatformModel,
 * then passing it with the refund info to a single reused RefundHeaderMapFunc. Every view callback
 * checks the view field, which detach clears after disposing the header builder and the model.
 */
package com.valrorio.app.module.service.contract.impl;

import android.text.SpannableStringBuilder;

import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundFillLogisData;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundInfoData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.bean.OrderRefundBean;
import com.valrorio.app.module.service.contract.GoodsRefundDetailContract;
import com.valrorio.app.module.service.model.PlatformModel;
import com.valrorio.app.module.service.model.PlatformModelImpl;
import com.valrorio.app.request.api.Request;
import com.valrorio.app.request.listener.ListenerFactory;
import com.valrorio.app.request.listener.RespListenerAbstract;

import io.reactivex.disposables.CompositeDisposable;

public class GoodsRefundDetailPresenter implements GoodsRefundDetailContract.Presenter {
    private GoodsRefundDetailContract.View mContractView;
    private PlatformModel model;
    /**
     * One instance serves all getHeader calls, and each call overwrites its refund info, phone and
     * callback before apply.
     */
    private RefundHeaderMapFunc mHeaderMapFunc = new RefundHeaderMapFunc();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public GoodsRefundDetailPresenter(GoodsRefundDetailContract.View contractView) {
        mContractView = contractView;
        model = new PlatformModelImpl(mContractView);
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        mHeaderMapFunc.dispose();
        this.model.dispose();
        mContractView = null;
    }

    @Override
    public RefundStatus getRefundStatus(OrderRefundBean refundBean) {
        // REFUND_IN_PROGRESS is the fallback when the lookup fails.
        RefundStatus status = RefundStatus.REFUND_IN_PROGRESS;
        // Any exception, such as a null bean, null goods data or null refund state, is printed and
        // swallowed.
        try {
            status = RefundStatus.getRefundStatusFromOrder(refundBean.getOrderGoodsData().getRefundState().intValue());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because the return sits in finally, the method always yields a status and never
            // throws.
            return status;
        }
    }

    @Override
    public RefundStatus getRefundStatus(int status) {
        return RefundStatus.getRefundStatusFromRefund(status);
    }

    @Override
    public String getRefundStatusDesc(int refundType, RefundStatus status) {
        // The apply state returns its own label whatever the type.
        if (status == RefundStatus.REFUND_APPLY) {
            return "选择服务";
        }

        StringBuilder sBuilder = new StringBuilder();
        if (status == RefundStatus.REFUND_IN_PROGRESS) {
            sBuilder.append("正在");
        }
        // Only REFUND_TYPE_MONEY reads as a refund; any other type, including REFUND_TYPE_ORDER,
        // reads as a return. For example, type 1 with REFUND_IN_PROGRESS gives "正在退款", and type 2
        // with REFUND_SUCCESS gives "退货成功". A status that matches none of the checks gives just
        // "退款" or "退货".
        sBuilder.append(refundType == ServiceConstants.REFUND_TYPE_MONEY ? "退款" : "退货");
        if (status == RefundStatus.REFUND_SUCCESS) {
            sBuilder.append("成功");
        }
        if (status == RefundStatus.REFUND_FAILURE) {
            sBuilder.append("失败");
        }
        return sBuilder.toString();
    }

    @Override
    public void getRefundInfo(Long orderId, Long goodsId) {
        // Null or negative ids stop here with a toast and no request; zero is accepted.
        if (orderId == null || orderId < 0 || goodsId == null || goodsId < 0) {
            if (mContractView != null) {
                mContractView.showToast("参数错误！");
            }
            return;
        }

        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }

        UserMobileReqOrderRefundInfoData param = new UserMobileReqOrderRefundInfoData();
        param.setOrderId(orderId);
        param.setGoodsId(goodsId);
        // The response goes straight to the view, and failure handling is left to the base
        // listener.
        Request.shop().getUserMobileOrderRefundInfo(param, ListenerFactory.createObject(UserMobileResOrderRefundInfoData.class,
                new RespListenerAbstract<UserMobileResOrderRefundInfoData>(mContractView) {
                    @Override
                    public void onSuccess(UserMobileResOrderRefundInfoData data) {
                        if (mContractView != null) {
                            mContractView.setRefundInfo(data);
                        }
                    }
                }));
    }

    @Override
    public void fillLogistics(UserMobileReqOrderRefundFillLogisData param) {
        // No loading dialog is shown here. On success the view is asked to reload, so the updated
        // refund state is fetched.
        Request.shop().getUserMobileOrderRefundFillLogis(param, ListenerFactory.createObject(
                String.class, new RespListenerAbstract<String>(mContractView) {
                    @Override
                    public void onSuccess(String data) {
                        if (mContractView != null) {
                            mContractView.reloadRefundInfo();
                        }
                    }
                }
        ));
    }

    @Override
    public void getHeader(final UserMobileResOrderRefundInfoData refundInfo) {
        // The phone number arrives asynchronously, so the header builder is configured and applied
        // only inside this callback; the WeChat value is ignored.
        model.getPlatformPhone(new PlatformModel.Callback() {
            @Override
            public void callback(String serviceTel, String weChatServiceAccount) {
                mHeaderMapFunc.setRefundInfo(refundInfo);
                mHeaderMapFunc.setPhone(serviceTel);
                mHeaderMapFunc.setCallback(new RefundHeaderMapFunc.Callback() {
                    @Override
                    public void callback(SpannableStringBuilder spannableStr) {
                        if(mContractView != null){
                            mContractView.setServiceHeaderContent(spannableStr);
                        }
                    }

                    @Override
                    public void reload() {
                        if(mContractView != null){
                            mContractView.reloadRefundInfo();
                        }
                    }
                });
                mHeaderMapFunc.apply();
            }
        });
    }

    @Override
    public boolean isOrderRefund(UserMobileResOrderRefundInfoData refundInfo) {
        // Comparing from the constant side means a null flag returns false instead of throwing. A
        // flag equal to "1" marks a whole-order refund.
        return ServiceConstants.ORDER_CAN_REFUND.equals(refundInfo.getIsAllOrderRefund());
    }

    private void toast(String msg){
        if(mContractView != null){
            mContractView.showToast(msg);
        }
    }
}
