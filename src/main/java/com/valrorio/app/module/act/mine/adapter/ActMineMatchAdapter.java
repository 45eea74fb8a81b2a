/*
 * Binds each match record to an item_act_mine_match_list row. The row shows the match name, the
 * activity name wrapped in 《》, and a button label mapped from the record's check-state code.
 * Clicks on the frame_content child go to the adapter's child-click listener, not the item-click
 * listener.
 */
package com.valrorio.app.module.act.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActMineMatchEntity;

/**
 * 我的比赛 比赛列表适配器
 */
public class ActMineMatchAdapter extends BaseQuickAdapter<ActMineMatchEntity, BaseViewHolder> {

    public ActMineMatchAdapter() {
        super(R.layout.item_act_mine_match_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActMineMatchEntity item) {
        helper.setText(R.id.tv_act_match_name, item.getMatchName())
                .setText(R.id.tv_act_act_name, "《" + item.getActName() + "》")
                .setText(R.id.btn_act_mine_check, getStatus(item.getCheckState()))
                .addOnClickListener(R.id.frame_content);
    }
    /**
     * 1 显示查看 2显示更改 3 显示正在审核
     * 4 显示更改成功 点击查看
     * 5 显示更改失败 点击重新更改
     * 6  显示更改失败 点击查看
     */
    private String getStatus(String type) {
        // Codes outside 1 to 6, including null, keep this default view label; for example "7" also
        // shows it.
        String status = "查看";
        if("1".equals(type)){
            status ="查看";
        }else if("2".equals(type)){
            status ="更改节目";
        }else if("3".equals(type)){
            status ="正在审核";
        }else if("4".equals(type)){
            status ="更改成功,点击查看";
        }else if("5".equals(type)){
            status ="更改失败,点击重新更改";
        }else if("6".equals(type)){
            status ="更改失败,点击查看";
        }
        return status;
    }
}
