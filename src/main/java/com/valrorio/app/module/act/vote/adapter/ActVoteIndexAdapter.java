/*
 * Binds each vote category entity to one item_act_vote_category row and shows only its name; taps
 * are handled by the item click listener that ActVoteIndexFragment registers.
 */
package com.valrorio.app.module.act.vote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActVoteIndexEntity;

public class ActVoteIndexAdapter extends BaseQuickAdapter<ActVoteIndexEntity,BaseViewHolder> {
    public ActVoteIndexAdapter() {
        super(R.layout.item_act_vote_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActVoteIndexEntity item) {
        helper.setText(R.id.tv_act_name,item.getName());
    }
}
