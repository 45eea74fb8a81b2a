/*
 * Fills store preview rows for a list built on QuickHolderAdapter, which passes holder, position
 * and item to fillView and takes the row layout from getLayoutRes. fillView looks up the five
 * views on each call and sets category, name, logo, discount and distance from a StorePreviewBean
 * whose extra type is String.
 */
package com.valrorio.app.module.offline.adpater;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tellenia.zgph.R;
import com.valrorio.app.module.common.adapter.QuickHolderAdapter;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.offline.bean.StorePreviewBean;
import com.valrorio.app.util.PriceUtil;

public class StoreListAdapter extends QuickHolderAdapter<StorePreviewBean<String>>{

    @Override
    protected void fillView(ViewHolder holder, int position, StorePreviewBean<String> data) {
        ImageView imgLogo       = (ImageView) holder.findViewById(R.id.img_logo);
        TextView tvClass        = (TextView) holder.findViewById(R.id.tv_class);
        TextView tvName         = (TextView) holder.findViewById(R.id.tv_name);
        TextView tvDiscount     = (TextView) holder.findViewById(R.id.tv_discount);
        TextView tvDistance     = (TextView) holder.findViewById(R.id.tv_distance);

        // An empty category hides the label with INVISIBLE, which keeps its space so the row
        // layout does not shift.
        if(!TextUtils.isEmpty(data.className)) {
            tvClass.setVisibility(View.VISIBLE);
            tvClass.setText(data.className);
        } else
            tvClass.setVisibility(View.INVISIBLE);

        tvName.setText(data.name);

        // A nonzero local drawable id takes priority over url. Otherwise Glide loads url and shows
        // public_default_pic if loading fails.
        if(data.imgres != 0) {
            imgLogo.setImageResource(data.imgres);
        } else {
            Logs.d("dwqdwqddwwqwqwq","data"+"url:"+data.url);
            Glide.with(imgLogo.getContext()).load(data.url)
                    .error(R.drawable.public_default_pic).into(imgLogo);
        }

        // The discount label is shown only when the formatted discount text is non-empty, and then
        // appears with 折 appended.
        if(!TextUtils.isEmpty(PriceUtil.formatDiscount(data.discount))) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(PriceUtil.formatDiscount(data.discount.longValue()) + "折");
        } else
            tvDiscount.setVisibility(View.INVISIBLE);

        // distance is parsed from its String by Long.valueOf, so null or non-numeric text throws
        // NumberFormatException before the label is set.
        tvDistance.setText("距离:" + PriceUtil.formatDis(Long.valueOf(data.distance)) + "km");
    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_store_list_item;
    }
}
