/*
 * List adapter for the match-selection screen that binds each match row's name and status text
 * from one item_act_index layout.
 */
package com.valrorio.app.module.act.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActIndexEntity;
import com.valrorio.app.module.act.index.utils.ActIndexEntityHelper;

/**
 * description : 【赛事选择】界面 Adapter
 */
public class ActIndexAdapter extends BaseQuickAdapter<ActIndexEntity, BaseViewHolder> {

    public ActIndexAdapter() {
        super(R.layout.item_act_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActIndexEntity item) {

        // A helper is cached on the row view's tag under R.id.tag_of_view, created the first time
        // a view is bound and reused when that view is recycled for another match.
        ActIndexEntityHelper entityHelper = (ActIndexEntityHelper) helper.itemView.getTag(R.id.tag_of_view);
        if (entityHelper == null) {
            entityHelper = new ActIndexEntityHelper();
            helper.itemView.setTag(R.id.tag_of_view, entityHelper);
        }
        // The cached helper is pointed at the current item before any text is read, so a recycled
        // row never shows the previous match.
        entityHelper.setActIndexEntity(item);

        helper.setText(R.id.tv_act_name, entityHelper.getName())
                .setText(R.id.tv_act_stats, entityHelper.getStats());


    }
}
