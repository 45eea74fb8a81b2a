/*
 * Binds each my-matches entry to an item_act_mine_index row with team name, activity type and
 * description text, plus a next arrow tied to sign-up success.
 */
package com.valrorio.app.module.act.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActMineIndexEntity;
import com.valrorio.app.module.commonlib.Utils.Logs;

/**
 * 我的比赛 首页适配器
 */
public class ActMineIndexAdapter extends BaseQuickAdapter<ActMineIndexEntity, BaseViewHolder> {

    public ActMineIndexAdapter() {
        super(R.layout.item_act_mine_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActMineIndexEntity item) {

        Logs.d("dwqdwqdwqdwdwq","::::"+item.getDesc());

        helper.setText(R.id.tv_act_mine_name, item.getTeamName())
                .setText(R.id.tv_act_mine_type, item.getActType())
                .setText(R.id.tv_act_mine_tip, item.getDesc())
                .setGone(R.id.img_act_mine_next, item.isApplySuccess());
    }
}
