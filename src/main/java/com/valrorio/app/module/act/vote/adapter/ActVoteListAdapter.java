/*
 * Renders third-level vote rows with the group name, the work name wrapped in 《》 title marks, the
 * type name and the vote count followed by 票.
 */
package com.valrorio.app.module.act.vote.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.tree.ActTreeListThirdVoteEntity;

public class ActVoteListAdapter extends BaseQuickAdapter<ActTreeListThirdVoteEntity,BaseViewHolder> {
    public ActVoteListAdapter() {
        super(R.layout.item_act_tree_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActTreeListThirdVoteEntity item){
        // Registering btn_act_vote sends its taps to the adapter's OnItemChildClickListener, where
        // the fragment checks the view id before voting.
        helper.setText(R.id.tv_act_vote_group_name,item.getGroupName())
                .setText(R.id.tv_act_vote_act_name,"《"+item.getActName()+"》")//作品
                .setText(R.id.tv_act_vote_act_type,item.getTypeName())
                .setText(R.id.tv_act_vote_count,item.getVoteCount()+"票")
        .addOnClickListener(R.id.btn_act_vote);
    }
}
