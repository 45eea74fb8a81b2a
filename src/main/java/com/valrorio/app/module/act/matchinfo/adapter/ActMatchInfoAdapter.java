/*
 * Binds each match-info entity to one item_act_match_info row: it sets the name and time text,
 * then loads the entity's image into the row's ImageView through Glide.
 */
package com.valrorio.app.module.act.matchinfo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActMatchInfoEntity;

/**
 * Description  : 活动的赛事资讯的列表界面的Adapter
 */
public class ActMatchInfoAdapter extends BaseQuickAdapter<ActMatchInfoEntity, BaseViewHolder> {
    public ActMatchInfoAdapter() {
        super(R.layout.item_act_match_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActMatchInfoEntity item) {
        helper.setText(R.id.item_act_match_info_title, item.getName())
                .setText(R.id.item_act_match_info_time, item.getTime());
        // Glide loads the image asynchronously, and a recycled row's earlier request on the same
        // ImageView is replaced by this one.
        Glide.with(helper.itemView.getContext())
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.item_act_match_info_img));

    }
}
