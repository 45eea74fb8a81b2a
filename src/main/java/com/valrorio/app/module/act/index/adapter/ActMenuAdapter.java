/*
 * Grid adapter for the match-center menu that shows each menu entry's name and icon from the
 * item_act_main layout, reading both through an ActMenuEntityHelper cached on the row view.
 */
package com.valrorio.app.module.act.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActMenuEntity;
import com.valrorio.app.module.act.index.utils.ActMenuEntityHelper;

/**
 * description : 【赛事选择】-【菜单选择】页面的适配器
 */
public class ActMenuAdapter extends BaseQuickAdapter<com.valrorio.app.module.act.entity.ActMenuEntity, BaseViewHolder> {

    public ActMenuAdapter() {
        super(R.layout.item_act_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActMenuEntity item) {
        // Each row view owns one helper stored under R.id.tag_of_view; it is created on the first
        // bind and reused on later binds of that recycled view.
        ActMenuEntityHelper entityHelper = (ActMenuEntityHelper) helper.itemView.getTag(R.id.tag_of_view);
        if (entityHelper == null) {
            entityHelper = new ActMenuEntityHelper();
            helper.itemView.setTag(R.id.tag_of_view, entityHelper);
        }
        // 更新view
        entityHelper.setActMenuEntity(item);

        // Name and icon both come from the helper just given the current item, so they always
        // describe the same menu entry.
        helper.setText(R.id.act_item_txt, entityHelper.getMenuName())
                .setImageResource(R.id.act_item_img, entityHelper.getIconRes());
    }
}
