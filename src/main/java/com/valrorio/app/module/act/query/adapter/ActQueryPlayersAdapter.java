/*
 * Binds each ActQueryPlayersEntity to one item_act_query_players row, showing its group name, act
 * name and type name.
 */
package com.valrorio.app.module.act.query.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActQueryPlayersEntity;

/**
 * 晋级选手列表的 adapter
 */

public class ActQueryPlayersAdapter extends BaseQuickAdapter<ActQueryPlayersEntity, BaseViewHolder> {

  public ActQueryPlayersAdapter() {
    super(R.layout.item_act_query_players);
  }

  @Override
  protected void convert(BaseViewHolder helper, ActQueryPlayersEntity item) {
    // The act name is wrapped in 《 》 title marks before display, so a name of X shows as 《X》.
    helper.setText(R.id.tv_act_vote_group_name, item.getGroupName())
            .setText(R.id.tv_act_vote_act_name, "《" + item.getActName() + "》")
            .setText(R.id.tv_act_vote_act_type, item.getTypeName());
  }
}
