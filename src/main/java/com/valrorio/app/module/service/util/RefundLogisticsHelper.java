/*
 * Controls the logistics button on a refund detail screen. setLogisticsButton must be called
 * before showLogisticsInfo, which either turns the button into a fill-in action or hides the
 * button's parent layout. The fill-in action opens LogisticsDialog2 and sends the entered carrier,
 * tracking number and images, wrapped in a request object, to the contract presenter's
 * fillLogistics. detach forwards to the presenter's detach.
 */
package com.valrorio.app.module.service.util;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.request.UserMobileReqOrderRefundFillLogisData;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.framework.AppApplication;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.service.ServiceConstants;
import com.valrorio.app.module.service.contract.GoodsRefundDetailContract;
import com.valrorio.app.module.service.view.OrderServiceLogisticsDetailFragment;
import com.valrorio.app.widget.dialog.LogisticsDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：针对退款页面，逻辑的辅助类
 */

public class RefundLogisticsHelper {

    private GoodsRefundDetailContract.Presenter mContractPresenter;
    private GoodsRefundDetailContract.View mContractView;
    /**
     * Fragment that hosts the logistics dialog and supplies its fragment manager.
     */
    private UsualFragment mFrom;
    private TextView mLogisticsButton;

    public RefundLogisticsHelper(GoodsRefundDetailContract.Presenter mPresenter,
                                 GoodsRefundDetailContract.View mContractView,
                                 @NonNull UsualFragment from) {
        mContractPresenter = mPresenter;
        this.mContractView = mContractView;
        mFrom = from;
    }

    public void setLogisticsButton(@NonNull TextView button) {
        mLogisticsButton = button;
    }

    /**
     * 不同的退款申请有不同的显示规则
     *
     * @param refundInfo
     */
    public void showLogisticsInfo(final UserMobileResOrderRefundInfoData refundInfo) {
        // Throws IllegalStateException when setLogisticsButton has not been called.
        if (mLogisticsButton == null) {
            throw new IllegalStateException("logisticsButton must not null");
        }
        // 是否可填报物流
        if (canFillLogistics(refundInfo)) {
            showFillLogistics(refundInfo);
        } else {
            // 隐藏填报物流信息UI
            hideFillLogistics();
        }
    }

    /**
     * 是否可填写物流信息
     */
    private boolean canFillLogistics(UserMobileResOrderRefundInfoData refundInfo) {
        //退货   并且 平台已经同意申请
        return refundInfo.getType() == ServiceConstants.REFUND_TYPE_GOODS &&
                refundInfo.getState() == 20;
    }

    /**
     * Each tap creates a new dialog. Both completion callbacks send a fill request; the one
     * without images sends an empty list instead of null.
     */
    private void showFillLogistics(final UserMobileResOrderRefundInfoData refundInfo) {
        mLogisticsButton.setText(AppApplication.getInstance().getString(R.string.after_sale_service_logistics_btn_fill));
        mLogisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LogisticsDialog2()
                        .setUsualFragment(mFrom)
                        .setInputListener(new LogisticsDialog2.LogisticsInputListener2() {
                            @Override
                            public void onComplete(String logisticsCropName,
                                                   String logisticsNumber,
                                                   List<String> imgList) {
                                UserMobileReqOrderRefundFillLogisData param =
                                        getParam(refundInfo.getRefundId(), logisticsCropName, logisticsNumber, imgList);

                                requestFillLogisticsInfo(param);
                            }

                            @Override
                            public void onComplete(String logisticsCropName, String logisticsNumber) {
                                UserMobileReqOrderRefundFillLogisData param =
                                        getParam(refundInfo.getRefundId(), logisticsCropName, logisticsNumber, new ArrayList<String>(2));

                                requestFillLogisticsInfo(param);
                            }
                        })
                        .show(mFrom.getFragmentManager(), "");
            }
        });
    }

    /**
     * Builds the request body from the refund id and the dialog input.
     */
    private UserMobileReqOrderRefundFillLogisData getParam(Long refundId,
                                                           String crop, String number, List<String> imgList) {
        UserMobileReqOrderRefundFillLogisData param = new UserMobileReqOrderRefundFillLogisData();
        param.setRefundId(refundId);
        param.setLogisCorp(crop);
        param.setLogisNumber(number);
        param.setLogisImages(imgList);
        return param;
    }

    private void requestFillLogisticsInfo(UserMobileReqOrderRefundFillLogisData param) {
        mContractPresenter.fillLogistics(param);
    }

    /**
     * Hides the button's parent rather than the button, so everything else in that parent is
     * hidden too; the parent is cast to View.
     */
    private void hideFillLogistics() {
        // button 父布局
        ((View)mLogisticsButton.getParent()).setVisibility(View.GONE);
    }

    private void showQueryLogistics(final UserMobileResOrderRefundInfoData refundInfo) {
        mLogisticsButton.setText(AppApplication.getInstance().getString(R.string.after_sale_service_logistics_btn_see));
        mLogisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看物流信息
                OrderServiceLogisticsDetailFragment.start(mFrom,
                        refundInfo.getGoodsImage(),
                        refundInfo.getRefundNum(),
                        refundInfo.getLogisNumber(),
                        refundInfo.getLogisCorp(),
                        refundInfo.getLogisCorpCode());
            }
        });
    }

    /**
     * Forwards to the presenter's detach.
     */
    public void detach() {
        mContractPresenter.detach();
    }

}
