/*
 * Backs the refund application screen, and each operation reads the current RefundParamParse from
 * the view instead of caching it. Validation and the cap calculation run synchronously. Submission
 * is handed to RefundManager with a manager and a parameter bean that RefundFactory chooses from
 * the refund type. The header fetches the platform phone through PlatformModel before building its
 * text. detach disposes the model and the subscriptions and then clears the view.
 */
package com.valrorio.app.module.service.contract.impl;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.contract.GoodsRefundApplyContract;
import com.valrorio.app.module.service.manager.RefundFactory;
import com.valrorio.app.module.service.manager.RefundManager;
import com.valrorio.app.module.service.model.PlatformModel;
import com.valrorio.app.module.service.model.PlatformModelImpl;
import com.valrorio.app.module.service.util.RefundHeaderHelper;
import com.valrorio.app.module.service.util.RefundParamParse;

import io.reactivex.disposables.CompositeDisposable;

public class GoodsRefundPresenter implements GoodsRefundApplyContract.Presenter {
    private GoodsRefundApplyContract.View mContractView;
    private PlatformModel model;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private RefundManager refundManager;

    public GoodsRefundPresenter(GoodsRefundApplyContract.View contractView) {
        this.mContractView = contractView;
        this.refundManager = new RefundManager(mContractView);
        this.model = new PlatformModelImpl(contractView);
    }

    @Override
    public void start() {
    }

    @Override
    public void detach() {
        model.dispose();
        mCompositeDisposable.dispose();
        mContractView = null;
    }

    @Override
    public String checkParam(String refundMoney, String refundReason) {
        // The checks run in order, and the first one that fails wins. "" gives the missing-amount
        // message and "abc" gives the format message. "0" or "-5" gives the missing-amount message
        // again, and a valid amount with no reason gives the reason message.
        if (TextUtils.isEmpty(refundMoney)) {
            return "退款金额未填写！";
        }

        Double money;
        try {
            money = Double.valueOf(refundMoney);
        } catch (NumberFormatException e) {
            return "退款金额格式错误！";
        }
        if (money <= 0) {
            return "退款金额未填写!";
        }

        if (TextUtils.isEmpty(refundReason)) {
            return "请选择退款原因！";
        }

        // An empty string means all checks passed.
        return "";
    }

    @Override
    public long getMaxRefundAmount() {
        // Must be called while the presenter is attached, since the view is read directly here.
        int refundType = mContractView.getParamParse().getRefundType();
        if (refundType == ServiceConstants.REFUND_TYPE_ORDER) {
            // 直接传回订单金额
            return mContractView.getParamParse().getOrderAmount();
        } else if (refundType == ServiceConstants.REFUND_TYPE_MONEY) {
            // 申请退款即商品数量*价格
            return mContractView.getParamParse().getGoodsNum() * mContractView.getParamParse().getGoodsPrice();
        } else if (refundType == ServiceConstants.REFUND_TYPE_GOODS) {
            // For a return, the cap uses the returned quantity instead of the full goods count.
            // For example, refundNum 2 and goodsPrice 1500 give 3000, in the same unit as the
            // price.
            return mContractView.getParamParse().getRefundNum() * mContractView.getParamParse().getGoodsPrice();
        } else {
            // 返回默认值，如果出现了，说明代码中有错误
            return 0L;
        }
    }

    @Override
    public void refundApply() {
        try {
            RefundParamParse paramParse = mContractView.getParamParse();
            // Any exception from the factories or the manager is caught and shown as a
            // parameter-error toast.
            refundManager.toRefund(RefundFactory.getRefundManage(paramParse.getRefundType()),
                    RefundFactory.getRefundParam(mContractView.getParamParse()));
        } catch (Exception e) {
            e.printStackTrace();
            toast("参数错误");
        }
    }

    @Override
    public void getHeaderContent(final boolean isRefundApply) {
        model.getPlatformPhone(new PlatformModel.Callback() {
            @Override
            public void callback(String phone, String wechat) {
                // The header text depends on the phone and on the isRefundApply flag captured from
                // the outer call.
                SpannableStringBuilder spannableStr = new RefundHeaderHelper().getFlowHeader(phone, isRefundApply);

                if (mContractView != null) {
                    mContractView.setHeaderContent(spannableStr);
                }
            }
        });
    }

    private void showLoading() {
        if (mContractView != null) {
            mContractView.showLoadingDialog();
        }
    }

    private void dismissLoading() {
        if (mContractView != null) {
            mContractView.dismissLoadingDialog();
        }
    }

    private void toast(String msg) {
        if (mContractView != null) {
            mContractView.showToast(msg);
        }
    }
}
