/*
 * Binds refund log entries into a timeline list. Each row shows the log description above its
 * creation time, and the first row is styled as the latest step.
 */
package com.valrorio.app.module.service.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobilegoods.data.response.UserMobileResOrderRefundLogListData;
import com.valrorio.app.util.ViewHolder;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

public class LogAdapter extends QuickAdapter<UserMobileResOrderRefundLogListData>{

    @Override
    protected int getLayoutRes(int viewType) {
        return  R.layout.mine_logistics_list_item;
    }

    @Override
    protected void fillView(int position, View mView, ViewGroup mViewGroup, UserMobileResOrderRefundLogListData data) {
        // The holder is cached in the view tag, so a recycled row reuses the child views it has
        // already looked up.
        ViewHolder holder = (ViewHolder) mView.getTag();
        if (holder == null) {
            holder = new ViewHolder(mView);
            mView.setTag(holder);
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(data.getLogDescription()).append("\n").append(data.getCreateTime());
        // With three rows, row 0 hides its upper divider and gets the highlighted icon and black
        // text. Row 2 hides its lower divider, and row 1 keeps both dividers.
        holder.setVisible(R.id.divider_1, position == 0 ? View.GONE : View.VISIBLE)
                .setVisible(R.id.divider_2, position == getCount() - 1 ? View.GONE : View.VISIBLE)
                .setImage(R.id.img_tag, position == 0 ? R.drawable.mine_logistics : R.drawable.mine_logistics1)
                .setText(R.id.tv_logistics_info, sBuilder.toString())
                .setTextColor(R.id.tv_logistics_info,position==0?R.color.text_black:R.color.text_light_gray);
    }
}
