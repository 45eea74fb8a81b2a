/*
 * Binds one payment record per row from PayRecordBean's fields. It loads the goods image, then
 * fills the shop name, payment method and date. The coupon and price blocks are shown only for
 * positive amounts and are explicitly hidden otherwise, so recycled rows never keep an earlier
 * record's amounts.
 */
package com.valrorio.app.module.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOfflineOrderListData;
import com.valrorio.app.module.user.bean.PayRecordBean;
import com.valrorio.app.util.GlideUtil;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

/**
 * 支付记录adapter
 */
public class PayRecordAdapter extends BaseRecyclerAdapter<PayRecordBean<UserMobileResOfflineOrderListData>> {

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, PayRecordBean<UserMobileResOfflineOrderListData> bean) {
        //商品图片
        ImageView imgLogo = viewHolder.findViewById(R.id.img_goods_logo);
        GlideUtil.loadImage(imgLogo.getContext(),bean.mUrl, imgLogo);

        //商店名称
        TextView tvShopName = viewHolder.findViewById(R.id.tv_name);
        tvShopName.setText(bean.mShopName);

        //支付途径
        TextView tvPayment = viewHolder.findViewById(R.id.tv_payment);
        // The payment name is inserted into a formatted string resource rather than shown raw.
        tvPayment.setText(viewHolder.itemView.getResources().getString(R.string.user_pay_record_payment_name, bean.mPayment));

        //日期
        TextView tvDate = viewHolder.findViewById(R.id.tv_time);
        tvDate.setText(bean.mDate);

        View layoutCoupon = viewHolder.findViewById(R.id.layout_coupon);
        //优惠券金额
        TextView tvCouponAmount = viewHolder.findViewById(R.id.tv_coupon_amount);
        // The null check comes first because the amount is compared after unboxing. Null or 0
        // hides the whole coupon block; 5 shows the PriceUtil-formatted 5 inside the amount format
        // string.
        if (bean.mCouponAmount!=null && bean.mCouponAmount>0) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvCouponAmount.setText(viewHolder.itemView.getResources().getString(R.string.format_string_amount, PriceUtil.format(bean.mCouponAmount)));
        }else {
            layoutCoupon.setVisibility(View.GONE);
        }
        //金额
        View layoutPrice = viewHolder.findViewById(R.id.layout_price);
        // Same rule as the coupon block; tv_price is looked up only when it will be shown, and
        // hiding layout_price covers it otherwise.
        if (bean.mPrice!=null && bean.mPrice>0) {
            TextView tvPrice = viewHolder.findViewById(R.id.tv_price);
            tvPrice.setText(viewHolder.itemView.getResources().getString(R.string.format_string_amount, PriceUtil.format(bean.mPrice)));
            layoutPrice.setVisibility(View.VISIBLE);
        }else {
            layoutPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_pay_record_list, parent, false);
        return new ViewHolder(view);
    }
}
