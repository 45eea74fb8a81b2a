/*
 * Fills each order goods row with the name, spec, price, count, image and divider, reusing a
 * ViewHolder kept in the row view's tag. Two hooks drive the after-sales button:
 * isRefundBtnVisible decides whether it shows, and setRefundBtn, called only when it shows,
 * configures it. Here the first hook returns false, so the base adapter always hides the button.
 */
package com.valrorio.app.module.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderGoodsListData;
import com.valrorio.app.module.order.utils.SpecUtils;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.app.util.ViewHolder;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

/**
 * Description：订单列表页，订单详情页的商品列表的适配器
 */
public class GoodsAdapter extends QuickAdapter<UserMobileResOrderGoodsListData> {

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.item_order_list_goods_list;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, UserMobileResOrderGoodsListData data) {
        ViewHolder mViewHolder = (ViewHolder) convertView.getTag();
        // A recycled row already carries its holder; a new row gets one attached here.
        if (mViewHolder == null) {
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }

        String spec = SpecUtils.getSpecDesc(data.getSpec());

        mViewHolder.
                setText(R.id.order_list_goods_name_text, data.getName())
                .setText(R.id.order_list_goods_specification_text, convertView.getResources().getString(R.string.user_order_list_item_goods_spec, spec))
                .setVisible(R.id.order_list_goods_specification_text, !TextUtils.isEmpty(spec) ? View.VISIBLE : View.GONE)
                .setText(R.id.order_list_goods_price_text, String.format(convertView.getResources().getString(R.string.user_order_list_item_goods_price), PriceUtil.format(data.getPrice())))
                .setText(R.id.order_list_goods_count_text, convertView.getResources().getString(R.string.user_order_list_item_goods_num, data.getGoodsNum()))
                .setImage(R.id.order_list_goods_img, data.getImage())
                .setVisible(R.id.view_divider, position < (getCount() - 1) ? View.VISIBLE : View.GONE);


        if (!isRefundBtnVisible(mViewHolder, data)) {
            mViewHolder.setVisible(R.id.btn_after_sales_service, View.GONE);
        } else {
            mViewHolder.setVisible(R.id.btn_after_sales_service, View.VISIBLE);
            setRefundBtn(mViewHolder, data);
        }
    }

    protected boolean isRefundBtnVisible(ViewHolder viewHolder, UserMobileResOrderGoodsListData data) {
        return false;
    }

    protected void setRefundBtn(ViewHolder viewHolder, UserMobileResOrderGoodsListData data) {
    }

}
