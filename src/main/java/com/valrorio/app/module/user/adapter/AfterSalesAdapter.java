/*
 * Fills a RecyclerView list with after-sales refund records. Each row's layout holds two panels: a
 * whole-order panel with order number and refund amount, and a single-goods panel with image,
 * name, spec, price and quantity. onBindViewHolder picks one panel by isAllOrderRefund, then fills
 * the parts every row shares: store name, refund type and status. Because holders are recycled,
 * each panel method sets the visibility of both panels instead of relying on the layout's
 * defaults.
 */
package com.valrorio.app.module.user.adapter;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundInfoData;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.app.module.baseframework.BaseApplication;
import com.valrorio.app.module.order.bean.RefundStatus;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

/**
 * Class Note:
 * 售后列表适配器
 *
 */

public class AfterSalesAdapter extends BaseRecyclerAdapter<UserMobileResOrderRefundInfoData> {

    private UsualFragment mUsualFragment;

    public AfterSalesAdapter(UsualFragment usualFragment) {
        mUsualFragment = usualFragment;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, final int position, final UserMobileResOrderRefundInfoData listBean) {
        // Only the exact string "1" selects the whole-order panel; null or any other value shows
        // the goods panel.
        if ("1".equals(listBean.getIsAllOrderRefund())){
            showOrderInfo(viewHolder, position, listBean);
        } else {
            showGoodsInfo(viewHolder, position, listBean);
        }
        // Runs for both panel types because store name, refund type and status appear on every
        // row.
        showRefundInfo(viewHolder, listBean);
    }

    private void showRefundInfo(ViewHolder viewHolder, UserMobileResOrderRefundInfoData listBean) {
        TextView tvStoreName = (TextView) viewHolder.findViewById(R.id.tv_name);
        tvStoreName.setText(listBean.getStoreName());

        TextView tvRefundType = (TextView) viewHolder.findViewById(R.id.tv_refund_type);
        // Whole-order refunds always get the money-only label; otherwise type 1 gets the money
        // label and any other type the money-and-goods label.
        tvRefundType.setText(isRefundMoney(listBean) ? getString(R.string.after_sale_service_select_choose_money) : getString(R.string.after_sale_service_select_choose_money_goods));

        TextView tvStatus = (TextView) viewHolder.findViewById(R.id.btn_after_sales_status);

        RefundStatus status = RefundStatus.getRefundStatus(listBean.getState());
        tvStatus.setText(getStatusDesc(status, tvStatus.getResources()));
        // Rows still at the apply stage hide the status label entirely; statuses that
        // getStatusDesc has no text for keep the label visible but empty.
        tvStatus.setVisibility(status == RefundStatus.REFUND_APPLY ? View.GONE : View.VISIBLE);

    }

    private String getString(@StringRes int strId) {
        // Reads from the application's resources, so it needs no view or context from the row.
        return BaseApplication.getInstance().getResources().getString(strId);
    }

    private boolean isRefundMoney(UserMobileResOrderRefundInfoData listBean) {
        // For example, isAllOrderRefund "1" with type 2 gives true, while isAllOrderRefund "0"
        // with type 2 gives false.
        return "1".equals(listBean.getIsAllOrderRefund()) || 1 == listBean.getType();
    }

    private void showOrderInfo(ViewHolder viewHolder, int position, UserMobileResOrderRefundInfoData listBean) {
        //构建orderinfo
        View glOrderInfo = viewHolder.findViewById(R.id.tv_order_refund_info);
        View llGoodsInfo = viewHolder.findViewById(R.id.ll_goods_info);
        // Shows the order panel and hides the goods panel, undoing whatever this recycled holder
        // showed before.
        glOrderInfo.setVisibility(View.VISIBLE);
        llGoodsInfo.setVisibility(View.GONE);

        TextView tvOrderSn = (TextView) viewHolder.findViewById(R.id.tv_order_refund_order_sn);
        TextView tvOrderAmount = (TextView) viewHolder.findViewById(R.id.tv_order_refund_order_amount);

        tvOrderSn.setText(BaseApplication.getInstance().getResources()
                .getString(R.string.after_sale_service_refund_order_sn, listBean.getOrderSn()));

        // getApplyAmount is unboxed with longValue, so a record without an apply amount throws
        // NullPointerException.
        tvOrderAmount.setText(BaseApplication.getInstance().getResources().getString(R.string.format_string_amount,
                PriceUtil.format(listBean.getApplyAmount().longValue())));
    }

    private void showGoodsInfo(ViewHolder viewHolder, final int position, final UserMobileResOrderRefundInfoData data) {
        ImageView mImgLogo = (ImageView) viewHolder.findViewById(R.id.order_list_goods_img);
        TextView tvGoodsName = (TextView) viewHolder.findViewById(R.id.order_list_goods_name_text);
        TextView tvSpec = (TextView) viewHolder.findViewById(R.id.order_list_goods_specification_text);
        TextView tvPrice = (TextView) viewHolder.findViewById(R.id.order_list_goods_price_text);
        TextView tvCount = (TextView) viewHolder.findViewById(R.id.order_list_goods_count_text);
        View divider = viewHolder.findViewById(R.id.view_divider);

        GlideUtil.loadImage(mImgLogo.getContext(), data.getGoodsImage(), mImgLogo);
        tvGoodsName.setText(data.getName());
        // INVISIBLE rather than GONE keeps the spec line's space in the layout when a row has no
        // spec.
        if (TextUtils.isEmpty(data.getGoodsSpec())) {
            tvSpec.setVisibility(View.INVISIBLE);
        } else {
            tvSpec.setVisibility(View.VISIBLE);
            // SpecUtils turns the raw spec value into display text before it goes into the
            // template.
            tvSpec.setText(tvSpec.getResources().getString(R.string.user_order_list_item_goods_spec, SpecUtils.getSpecDesc(data.getGoodsSpec())));
        }
        // Unboxed the same way as the order amount, so a null goods price throws.
        tvPrice.setText(tvPrice.getResources().getString(R.string.user_order_list_item_goods_price, PriceUtil.format(data.getGoodsPrice().longValue())));
        tvCount.setText(tvCount.getResources().getString(R.string.user_order_list_item_goods_num, data.getGoodsNum()));
        // The divider is hidden on every goods row in this list.
        divider.setVisibility(View.GONE);

        View glOrderInfo = viewHolder.findViewById(R.id.tv_order_refund_info);
        View llGoodsInfo = viewHolder.findViewById(R.id.ll_goods_info);
        // Clears an order panel left visible when this holder last showed a whole-order refund.
        glOrderInfo.setVisibility(View.GONE);
        llGoodsInfo.setVisibility(View.VISIBLE);


    }

    private String getStatusDesc(RefundStatus status, Resources res) {
        // Only in-progress, success and failure have text; REFUND_APPLY and any other status give
        // an empty string.
        return status == RefundStatus.REFUND_IN_PROGRESS ? res.getString(R.string.after_sale_service_detail_title_in_progress_money)
                : status == RefundStatus.REFUND_SUCCESS ? res.getString(R.string.after_sale_service_detail_title_complete_money)
                : status == RefundStatus.REFUND_FAILURE ? res.getString(R.string.after_sale_service_detail_title_failure)
                : "";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_after_sales_list, parent, false);
        return new ViewHolder(itemView);
    }



}
