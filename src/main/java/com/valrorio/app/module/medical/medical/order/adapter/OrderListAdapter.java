/*
 * Binds order list items to the message_item_order_list layout, using an OrderListItemHelper per
 * row view to turn each OrderListItemBean into display text and visibility flags. Each bind reuses
 * the helper stored on the recycled view and fills the row's texts. It also hides the sections the
 * helper rules out and rewires the confirm button to report the bound item to an optional
 * OrderConfirmListener.
 */
package com.valrorio.app.module.medical.medical.order.adapter;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.order.bean.OrderListItemBean;
import com.valrorio.app.module.medical.medical.order.util.OrderListItemHelper;
import com.valrorio.app.module.utils.DpUtils;

import java.util.ArrayList;

public class OrderListAdapter extends BaseQuickAdapter<OrderListItemBean, BaseViewHolder> {

    private OrderConfirmListener mConfirmListener;

    public OrderListAdapter() {
        // Starts with an empty list of capacity 2; the items are supplied later through the base
        // adapter.
        super(R.layout.message_item_order_list, new ArrayList(2));
    }

    public void setConfirmListener(OrderConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListItemBean item) {


        // Lazy init and update order item helper
        OrderListItemHelper orderItemHelper = (OrderListItemHelper) helper.itemView.getTag(R.id.order_list_item_tag);
        // The helper is cached in the view tag under order_list_item_tag, so a recycled row gets
        // the new bean set on its existing helper instead of a new helper on every bind.
        if (orderItemHelper == null) {
            orderItemHelper = new OrderListItemHelper(item);
            helper.itemView.setTag(R.id.order_list_item_tag, orderItemHelper);
        } else {
            orderItemHelper.setOrderListItemBean(item);
        }

        // setGone shows a view when its flag is true, so the top divider appears on every row
        // except the one at index 0. The product label and value are shown or hidden together, and
        // the companion phone label and value appear only when the phone is non-empty.
        helper.setGone(R.id.medical_divider_top, getData().indexOf(item) != 0)
                .setText(R.id.order_list_item_tv_order_sn, getText(R.string.order_list_item_order_sn, orderItemHelper.getOrderSn()))
                .setText(R.id.order_list_item_tv_order_stats, orderItemHelper.getStatusDesc())
                .setText(R.id.tv_product_value, orderItemHelper.getProductName())
                .setGone(R.id.tv_product, orderItemHelper.showProductName())
                .setGone(R.id.tv_product_value, orderItemHelper.showProductName())
                .setText(R.id.tv_disease_value, orderItemHelper.getMedicalDisease())
                .setText(R.id.tv_name_value, orderItemHelper.getName())
                .setText(R.id.tv_idcard_value, orderItemHelper.getIdCard())

                .setText(R.id.tv_hospital_value, orderItemHelper.getHospitalName())

                .setGone(R.id.cl_with_medical_info, orderItemHelper.showMedicalWithInfo())
                .setText(R.id.tv_with_medical_value, orderItemHelper.getMeidcalWithPhone())
                .setGone(R.id.tv_with_medical_value, !TextUtils.isEmpty(orderItemHelper.getMeidcalWithPhone()))
                .setGone(R.id.tv_with_medical, !TextUtils.isEmpty(orderItemHelper.getMeidcalWithPhone()))
                .setText(R.id.tv_with_medical_name_value, orderItemHelper.getMedicalWithName())

                .setGone(R.id.cl_order_confirm, orderItemHelper.showOrderConfirm())

                .getView(R.id.btn_order_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks; with none set, the click does nothing.
                if (mConfirmListener != null) {
                    mConfirmListener.onOrderConfirm(item);
                }
            }
        });

        // When the phone row is hidden, the name label gets 13dp of bottom padding in its place;
        // when a phone is shown, it gets none.
        helper.getView(R.id.tv_with_medical_name).setPadding(0, 0, 0,
                TextUtils.isEmpty(orderItemHelper.getMeidcalWithPhone()) ? DpUtils.dp2px(13) : 0);

    }

    private String getText(@StringRes int strId, Object... args) {
        // Formats the string resource with the given arguments through the application's
        // resources, so no context from the row is needed; the order number is inserted into its
        // label this way.
        return BaseApplication.getInstance().getResources().getString(strId, args);
    }


    public interface OrderConfirmListener {
        void onOrderConfirm(OrderListItemBean item);
    }

}
