/*
 * Single-layout list adapter that writes each BaseMenuEntity's name into the one text view of the
 * category item layout.
 */
package com.valrorio.app.module.act.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.BaseMenuEntity;

public class BaseMenuAdapter extends BaseQuickAdapter<BaseMenuEntity, BaseViewHolder> {

    public BaseMenuAdapter() {
        super(R.layout.item_act_vote_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMenuEntity item) {
        helper.setText(R.id.tv_act_name, item.getName());
    }
}
